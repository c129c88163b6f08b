package ads.listener;

/**
 * Callbacks for ad outcomes; onStatus reports a status code per ad kind.
 */
public interface AdEventListener {
    void onClosed();

    void onResult(int count, boolean allowed);
    void onStatus(boolean interstitial, int status);
}
