// Stand-in for the game-show SDK's cloud save callbacks.
package com.degoo.diguogameshow;

public interface DiguoCloudListener {
    void onCloudAuth(String result);

    void onCloudPullData(String result);

    void onCloudPushData(String result);

    void onCloudPullDeviceData(String result);

    void onCloudPushDeviceData(String result);
}
