// Stand-in for the game-show SDK's ad event delegate.
package com.degoo.diguogameshow;

public interface DiguoGameShowDelegate {
    boolean shouldDisplayInterstitial();

    void didDisplayInterstitial(String placement, FGAppItem appInfo);

    void didCloseInterstitial();

    void didClickInterstitial(String placement, FGAppItem appInfo);

    void didDisplayStartInterstitial(String placement);

    void didClickStartInterstitial(String placement);

    void didDisplayStickee(String placement);

    void didClickStickee(String placement);

    void didDisplayBanner(String placement, FGAppItem appInfo);

    void didClickBanner(String placement, FGAppItem appInfo);

    void didHideBanner(String placement);

    void didReciveError(String placement, String errorCode, String errorDesc);

    void didCacheAlertData();

    void didDisplayAlert(String placement);

    void didClickAlert(String placement);

    void didRefreshMore(long newCount, long count);

    boolean shouldDisplayMore();

    void didDisplayMore(String placement);

    void didClickMore(String placement);

    void didDisplayNative(String placement);

    void didHideNative(String placement);

    void didClickNative(String placement);
}
