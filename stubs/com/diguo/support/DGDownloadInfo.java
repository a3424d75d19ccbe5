// Stand-in for the SDK's download request.
package com.diguo.support;

public class DGDownloadInfo {
    public final String url;
    public final String title;
    public final String bundleId;

    public DGDownloadInfo(String url, String title, String bundleId) {
        this.url = url;
        this.title = title;
        this.bundleId = bundleId;
    }
}
