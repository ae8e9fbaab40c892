/*
 * Animates two kinds of ViewPager pages, told apart by view id: a menu stack page whose buttons
 * and image slide and fade together, and a cards page whose cards move at different speeds and
 * fade. Each page's view binding is created on first use and cached in a field, so later calls
 * reuse it. The stack page's motion depends on peekRatio, fixed at construction from the screen
 * width and a padding dimension, and on the layout direction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class CardPageTransformer implements ViewPager.PageTransformer {
    /**
     * One minus the padding's share of the screen width; a padding of 108 px on a 1080 px screen
     * gives 0.9.
     */
    public final float peekRatio;
    public LayoutMainBinding cardViews;
    public LayoutMainMenuBinding stackViews;

    public CardPageTransformer(Context context) {
        float screenWidth = DisplayUtils.getDisplaySize(context).x;
        Resources resources = context.getResources();
        int fragmentPadding = resources.getDimensionPixelSize(2131166917);
        peekRatio = 1f - fragmentPadding / screenWidth;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        switch (view.getId()) {

            case R.id.root_stack: {
                LayoutMainMenuBinding stackViews = this.stackViews;
                // Binds lazily and keeps the binding, so every later call with this id reads the
                // same child views, even if a different view is passed.
                if (stackViews == null) {
                    stackViews = LayoutMainMenuBinding.bind(view);
                    this.stackViews = stackViews;
                }

                View thirdButton = stackViews.thirdButton;
                View secondButton = stackViews.secondButton;
                View fifthButton = stackViews.fifthButton;
                View sixthButton = stackViews.sixthButton;
                View firstButton = stackViews.firstButton;
                View fourthButton = stackViews.fourthButton;
                View seventhButton = stackViews.seventhButton;
                View imageView = stackViews.imageView;

                view.setLayerType(View.LAYER_TYPE_NONE, null);

                // In right-to-left layouts the position is shifted by the peek fraction, 0.1 when
                // peekRatio is 0.9, so the fade is mirrored.
                if (StateHolder.isRtl()) {
                    position -= 1.0f - peekRatio;
                }

                float stats = Math.abs(position);
                float x = 1.0f - peekRatio;
                // Maps |position| linearly from x (0 progress) to peekRatio (1 progress); with
                // peekRatio 0.9, x is 0.1 and |position| 0.5 gives (0.5 - 0.1) / 0.8 = 0.5. When
                // peekRatio is exactly 0.5 both ends match, so y is fixed at 0.5 to avoid dividing
                // by zero.
                float y = x == peekRatio
                        ? 0.5f
                        : ((stats - x) * (1.0f - 0.0f) / (peekRatio - x)) + 0.0f;

                // Only positions up to 1 are handled; pages further right keep their previous
                // translation and alpha.
                if (position <= 1.0f) {
                    // Half of the peek width in pixels; a 1000 px page with x 0.1 gives 50.
                    float offset = (float) (x * view.getWidth()) / 2.0f;

                    float alpha = 1.0f - y;

                    int sign;
                    // Left-to-right layouts move content left (negative), right-to-left move it
                    // right.
                    if (!StateHolder.isRtl()) {
                        sign = -1;
                    } else {
                        sign = 1;
                    }

                    // With offset 50 and alpha 0.5 this is -25 px in left-to-right layouts,
                    // shrinking to 0 as the page fully fades.
                    float translationX = sign * (offset * alpha);

                    imageView.setTranslationX(translationX);
                    seventhButton.setTranslationX(translationX);
                    fourthButton.setTranslationX(translationX);
                    firstButton.setTranslationX(translationX);
                    sixthButton.setTranslationX(translationX);
                    fifthButton.setTranslationX(translationX);
                    secondButton.setTranslationX(translationX);
                    thirdButton.setTranslationX(translationX);

                    imageView.setAlpha(alpha);
                    seventhButton.setAlpha(alpha);
                    fourthButton.setAlpha(alpha);
                    firstButton.setAlpha(alpha);
                    sixthButton.setAlpha(alpha);
                    fifthButton.setAlpha(alpha);
                    secondButton.setAlpha(alpha);
                    thirdButton.setAlpha(alpha);


                }
                break;
            }

            case R.id.root_cards: {
                        LayoutMainBinding cardViews = this.cardViews;
                        if (cardViews == null) {
                            cardViews = LayoutMainBinding.bind(view);
                            this.cardViews = cardViews;
                        }

                        View cardFourth = cardViews.cardFourth;
                        View cardThird = cardViews.cardThird;
                        View cardSecond = cardViews.cardSecond;
                        View cardFifth = cardViews.cardFifth;
                        View cardSixth = cardViews.cardSixth;
                        View cardSeventh = cardViews.cardSeventh;

                        view.setLayerType(View.LAYER_TYPE_NONE, null);

                        float x = view.getWidth();
                        if (position <= 1) {
                            // Closeness to the centre, clamped at 0; position 0.5 gives 0.5,
                            // position -1.5 gives 0.
                            float stats = Math.max(0, 1 - Math.abs(position));
                            // Grows as the page leaves; on a 1000 px page at position 0.5 the
                            // offset is (1 - 0.5) * 1000 / 2 = 250.
                            float offset = (1 - stats) * x / 2;
                            // The scaling factors are all 1, so alpha equals stats.
                            float alpha = (1 - 0) / (1.0f - 0.0f) * (stats - 0.0f);
                            int sign;
                            // Cards move in the same direction the page is leaving.
                            if (position < 0) {
                                sign = -1;
                            } else {
                                sign = 1;
                            }

                            View cardFirst = cardViews.cardFirst;


                            // These three cards are translated only when at least one of them is
                            // not visible.
                            if (cardSeventh.getVisibility() != View.VISIBLE || cardFifth.getVisibility() != View.VISIBLE || cardSixth.getVisibility() != View.VISIBLE) {
                                float seventhTrans = sign * (offset * 1.2f);
                                cardSeventh.setTranslationX(seventhTrans);
                                cardFifth.setTranslationX(seventhTrans);
                                cardSixth.setTranslationX(seventhTrans);
                            }



                            // Multipliers of 1.2 and 1.3 give cards different speeds; offset 250
                            // moves cardSecond 300 px and cardThird and cardFirst 325 px.
                            cardSecond.setTranslationX(sign * (offset * 1.2f));
                            cardThird.setTranslationX(sign * (offset * 1.3f));
                            cardFirst.setTranslationX(sign * (offset * 1.3f));
                            // cardFourth reuses cardFirst's value just set, so both always move
                            // together.
                            cardFourth.setTranslationX(cardFirst.getTranslationX());



                            cardSeventh.setAlpha(alpha);
                            cardFifth.setAlpha(alpha);
                            cardSixth.setAlpha(alpha);
                            cardSecond.setAlpha(alpha);
                            cardThird.setAlpha(alpha);
                            // cardEighth is faded with the others but never translated here.
                            cardViews.cardEighth.setAlpha(alpha);
                            cardFourth.setAlpha(alpha);

                        }
                        break;
                    }


        }

    }
}
