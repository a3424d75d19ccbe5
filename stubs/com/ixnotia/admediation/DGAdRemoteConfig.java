// Stand-in for the ad mediation's remote settings: the mediation reads them through the kept listener.
package com.ixnotia.admediation;

public class DGAdRemoteConfig {
    private static final DGAdRemoteConfig INSTANCE = new DGAdRemoteConfig();
    public Listener listener;

    public interface Listener {
        boolean getBoolForKey(String key, boolean defVal);

        int getIntForKey(String key, int defVal);

        double getDoubleForKey(String key, double defVal);

        String getStringForKey(String key, String defVal);
    }

    public static DGAdRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
