// Stand-in for the ad service's SDK type AdInfo (the shown ad's details).
package tech.lorrivel;

public class AdInfo {

    private final String adId;

    public AdInfo(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
