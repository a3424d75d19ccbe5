// Stand-in for the game-show SDK's extension callback.
package com.degoo.diguogameshow;

public interface ExtensionListener {
    void openDownloadUrl(String bundleId, String title, String url);
}
