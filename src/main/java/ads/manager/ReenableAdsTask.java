/*
 * Turns interstitials back on for its manager when run, ending the thirty-second cooldown that
 * AdManager posts.
 */
package ads.manager;

public class ReenableAdsTask implements Runnable {
    public final AdManager adManager;


    public ReenableAdsTask(AdManager adManager) {
        this.adManager = adManager;

    }

    @Override
    public void run() {
        adManager.adAllowed = true;

    }
}
