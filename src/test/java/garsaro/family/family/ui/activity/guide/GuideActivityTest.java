/*
 * Covers the first launch of GuideActivity. While the agreement is not accepted, the activity
 * shows an agreement dialog, and agreeing sets that flag. The last of four guide pages leads to
 * the login and clears the first-launch flag. The agreement text holds two links that open the
 * terms in BrowserActivity. A GuidePop with five pictures is checked on its own. The flags are
 * read and set directly on the user API from ApiFactory.
 */
package garsaro.family.family.ui.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.widget.GuidePop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first run: the agreement, the guide's pages, then the login; the guide popup's pictures. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void agreeingAndLeavingTheLastPageOpensTheLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The agreement dialog is shown during setup, so the latest dialog right after building is
        // that one.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(ApiFactory.createUserApi().isAgreementAccepted());

        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pages.getAdapter().getCount());
        // Jumps to the last of four pages; idling runs the page change's posted work before the
        // done button is clicked.
        pages.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.iv_done).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Leaving the guide clears the first-launch flag as well as opening the login.
        assertFalse(ApiFactory.createUserApi().isFirstLaunch());
    }

    @Test
    public void theGuidePopupShowsItsPicturesAndATapOnTheFifthCloses() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Five picture ids give the popup five pages; the anonymous subclass body is empty.
        GuidePop pop = new GuidePop(guide, new int[]{R.mipmap.btn_play, R.mipmap.btn_pause, R.mipmap.btn_turn_on,
                R.mipmap.btn_turn_off, R.mipmap.bg_tag_end}) {
        };
        pop.show();
        ViewPager pages = pop.findViewById(R.id.vp_guide);
        assertEquals(5, pages.getAdapter().getCount());
        // Five clicks on the pager: after the fifth the popup is detached, so getParent is null.
        for (int i = 0; i < 5; i++) {
            pop.onClick(pages);
        }
        assertNull(pop.getParent());
    }

    @Test
    public void agreementLinksOpenTheTermsAndAnAcceptedAgreementIsNotAskedAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The agreement text is a Spanned with two ClickableSpans; the second opens the privacy
        // policy with its title and URL in the bundle extra.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(text);
        Intent browser = shadowOf(guide).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("隐私政策", browser.getBundleExtra("bundle").getString("title"));
        assertEquals("http://terms.example/", browser.getBundleExtra("bundle").getString("param_url"));

        // With the agreement already accepted, a fresh GuideActivity must show no dialog at all.
        ApiFactory.createUserApi().setAgreementAccepted(true);
        // Clears Robolectric's record of the latest dialog, so a null afterwards means the new
        // activity showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
