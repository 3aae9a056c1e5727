/*
 * Builds an ad feedback panel: a scroll view of fixed size that wraps one vertical content layout,
 * which each screen method clears and refills. The three screens are the menu of choices, the
 * choice screen for a hide or report feedback type, and the detail screen. A single close button
 * is shared by all screens; its icon and click listener are rebound per screen. It shows a cross
 * that closes the ad in the menu, and a back arrow in the detail screen. The choice screen clears
 * its listener and leaves it out of the layout.
 */
package tech.lorrivel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class AdFeedbackPanel extends AdBaseView {

    // Sizes in dp, scaled by the screen density
    private static final int GAP = (int) (8.0F * ViewUtils.density);
    /**
     * These statics are computed once, at class initialization, from ViewUtils.density, and the
     * int cast truncates; at density 1.5, ICON_PADDING is 15 px and ICON_SIZE 66 px.
     */
    private static final int ICON_PADDING = (int) (10.0F * ViewUtils.density);
    private static final int ICON_SIZE = (int) (44.0F * ViewUtils.density);

    /**
     * One instance, created after the superclass constructor so getContext() is usable, is reused
     * and re-added across screens.
     */
    private final ImageView closeButton = new ImageView(getContext());
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;

    public AdFeedbackPanel(Context context, AdData ad, String adId, int
            desiredWidth, int desiredHeight) {
        super(context, ad, adId);
        // The padding sits inside the square ICON_SIZE, leaving 44 - 2 * 10 = 24 dp for the image.
        closeButton.setPadding(ICON_PADDING, ICON_PADDING, ICON_PADDING, ICON_PADDING);
        closeButton.setColorFilter(-10459280);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        params.gravity = Gravity.LEFT;
        closeButton.setLayoutParams(params);
        scrollView = new ScrollView(getContext());
        // Filling the viewport stretches contentLayout to the visible height, so children with
        // weight 1 can take the space left over.
        scrollView.setFillViewport(true);
        ViewUtils.setBackgroundColor(scrollView, -218103809);
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(GAP, GAP, GAP, GAP);
        scrollView.addView(contentLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LinearLayout.LayoutParams(desiredWidth, desiredHeight));
    }

    @Override
    void showDetail(AdInfo adInfo, FeedbackType type) {
        // Only REPORT selects the report icon; any other value, null included, selects the hide
        // icon.
        boolean isReport = (type == FeedbackType.REPORT);
        DetailView detailView = new DetailView(getContext(), adInfo, ad,
                isReport ? AdIcon.REPORT_AD : AdIcon.HIDE_AD);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        params.gravity = Gravity.CENTER;
        params.weight = 1;
        closeButton.setImageBitmap(IconLoader.load(AdIcon.BACK_ARROW));
        closeButton.setOnClickListener(new BackClickListener(this));
        // Each screen runs the same steps in this order: reset, scroll to the top, then clear, so
        // a new screen never opens at the old scroll offset.
        ViewUtils.resetView(contentLayout);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        contentLayout.removeAllViews();
        contentLayout.addView(closeButton);
        contentLayout.addView(detailView, params);
    }

    @Override
    void showChoice(AdInfo adInfo, FeedbackType type) {
        // With its listener removed and the button not added below, the choice screen offers no
        // close or back control from this panel.
        closeButton.setOnClickListener(null);
        String title;
        AdIcon icon;
        int color;
        // Type drives the title, icon and tint together; every non-REPORT value falls to the hide
        // set.
        if (type == FeedbackType.REPORT) {
            title = AdStrings.getReportAdTitle(getContext());
            icon = AdIcon.REPORT_AD;
            color = -552389;
        } else {
            title = AdStrings.getHideAdText(getContext());
            icon = AdIcon.HIDE_AD;
            color = -13272859;
        }
        FeedbackView feedbackView = new FeedbackViewBuilder(getContext())
                .setAd(ad)
                .setTitle(title)
                .setCloseLabel(AdStrings.getCloseLabel(getContext()))
                .setAdId(adInfo.getAdId())
                .setClosable(false)
                .setIcon(icon)
                .setColor(color)
                .setShadow(false)
                .setBordered(false)
                .build();
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.gravity = Gravity.CENTER;
        // The feedback view spans the full width and fills the remaining height.
        params.weight = 1;
        ViewUtils.resetView(contentLayout);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        contentLayout.removeAllViews();
        contentLayout.addView(feedbackView, params);
    }

    @Override
    void reset() {
        ViewUtils.clearTransitions(this);
        ViewUtils.restoreLayout(this);
    }

    @Override
    boolean canGoBack() {
        // Always allows going back, whatever screen is showing.
        return true;
    }

    @Override
    void showMenu() {
        // Rebinding here replaces the back-arrow listener set by showDetail with one that closes
        // the ad.
        closeButton.setImageBitmap(IconLoader.load(AdIcon.CROSS));
        closeButton.setOnClickListener(new AdCloseClickListener(this));
        ChoiceView hideChoice = new ChoiceView(getContext());
        hideChoice.setup(AdStrings.getHideAdText(getContext()), AdIcon.HIDE_AD);
        hideChoice.setOnClickListener(new HideClickListener(this, hideChoice));
        ChoiceView reportChoice = new ChoiceView(getContext());
        reportChoice.setup(AdStrings.getReportAdText(getContext()), AdIcon.REPORT_AD);
        reportChoice.setOnClickListener(new ReportClickListener(this, reportChoice));
        ChoiceView adChoicesChoice = new ChoiceView(getContext());
        adChoicesChoice.setup(AdStrings.getAdChoicesText(getContext()), AdIcon.AD_CHOICES_ICON);
        adChoicesChoice.setOnClickListener(new AdChoicesClickListener(this, adChoicesChoice));
        LinearLayout.LayoutParams choiceParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all three choices, so any later change to it affects each
        // of them.
        choiceParams.setMargins(GAP, GAP, GAP, GAP);
        choiceParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams choicesContainerParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        choicesContainerParams.gravity = Gravity.CENTER;
        choicesContainerParams.weight = 1;
        LinearLayout choicesContainer = new LinearLayout(getContext());
        choicesContainer.setOrientation(LinearLayout.VERTICAL);
        ViewUtils.resetView(contentLayout);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        contentLayout.removeAllViews();
        contentLayout.addView(closeButton);
        contentLayout.addView(choicesContainer, choicesContainerParams);
        // The order of these adds fixes the display order from top to bottom: hide, report, then
        // ad choices.
        choicesContainer.addView(hideChoice, choiceParams);
        choicesContainer.addView(reportChoice, choiceParams);
        choicesContainer.addView(adChoicesChoice, choiceParams);
    }
}
