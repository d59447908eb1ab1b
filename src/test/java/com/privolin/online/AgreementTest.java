package com.privolin.online;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.privolin.online.mvp.activitys.ShowAgreementActivity;
import com.privolin.online.mvp.activitys.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agreements from the clause's links.
 */
public class AgreementTest extends AppTest {

    private static ClickableSpan link(Spanned text, String title) {
        int at = text.toString().indexOf(title);
        for (ClickableSpan span : text.getSpans(at, at + title.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at && text.getSpanEnd(span) == at + title.length()) return span;
        }
        throw new AssertionError("no link on " + title);
    }

    private static Intent opened(StartActivity activity, String url) {
        Intent intent = nextStarted(activity);
        assertEquals(ShowAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        return intent;
    }

    /** Each title opens its page (config URL, else the default); back closes the page. */
    @Test
    public void clauseLinksOpenAgreementsAndBackCloses() {
        StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog clause = ShadowDialog.getLatestDialog();
        TextView message = clause.findViewById(R.id.clause_dialog_message_tv);
        Spanned text = (Spanned) message.getText();

        link(text, "《隐私协议》").onClick(message);
        opened(activity, backend().getBaseUrl() + "page/privacy.html");
        link(text, "《用户协议》").onClick(message);
        Intent agreement = opened(activity, backend().getBaseUrl() + "page/agreement.html");
        OnlineApplication.setConfigEntity(null);
        link(text, "《隐私协议》").onClick(message);
        opened(activity, "https://www.vendor.example/doc/PrivacyPolicy");
        link(text, "《用户协议》").onClick(message);
        opened(activity, "https://www.vendor.example/doc/UserAgreement");

        ShowAgreementActivity shown = start(ShowAgreementActivity.class, agreement);
        WebView web = shown.findViewById(R.id.show_web_view);
        assertEquals(backend().getBaseUrl() + "page/agreement.html", shadowOf(web).getLastLoadedUrl());
        shown.findViewById(R.id.show_back_bt).performClick();
        assertTrue(shown.isFinishing());
    }
}
