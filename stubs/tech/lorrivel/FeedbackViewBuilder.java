// Stand-in for the ad service's SDK type FeedbackViewBuilder; the built form keeps only its title.
package tech.lorrivel;

import android.content.Context;

public class FeedbackViewBuilder {

    private final Context context;
    private String title;

    public FeedbackViewBuilder(Context context) {
        this.context = context;
    }

    public FeedbackViewBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public FeedbackViewBuilder setAd(AdData ad) {
        return this;
    }

    public FeedbackViewBuilder setCloseLabel(String label) {
        return this;
    }

    public FeedbackViewBuilder setAdId(String adId) {
        return this;
    }

    public FeedbackViewBuilder setClosable(boolean closable) {
        return this;
    }

    public FeedbackViewBuilder setIcon(AdIcon icon) {
        return this;
    }

    public FeedbackViewBuilder setColor(int color) {
        return this;
    }

    public FeedbackViewBuilder setShadow(boolean shadow) {
        return this;
    }

    public FeedbackViewBuilder setBordered(boolean bordered) {
        return this;
    }

    public FeedbackView build() {
        return new FeedbackView(context, title);
    }
}
