/*
 * Checks the pay flow for course packs. PayActivity loads the pack's price and page, Pay now opens
 * SendPayActivity for the same pack, and its pay button places an order with the backend that
 * stays unpaid, so only a toast follows. The test object itself subscribes to EventBus during the
 * payment click to record any PaySuccessMessage, and expects none. An unknown pack id gives a
 * toast and a Pay now button that starts nothing.
 */
package com.privolin.online;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.privolin.online.event_bus.PaySuccessMessage;
import com.privolin.online.mvp.activitys.PayActivity;
import com.privolin.online.mvp.activitys.SendPayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a course pack, which the billing stand-in leaves unpaid.
 */
public class PayTest extends AppTest {

    /**
     * Filled by onPaid, and only while this test object is registered on the default EventBus.
     */
    private final List<PaySuccessMessage> paid = new ArrayList<>();

    @Subscribe
    public void onPaid(PaySuccessMessage message) {
        paid.add(message);
    }

    private static PayActivity payPage(String packId) {
        return start(PayActivity.class, intent(PayActivity.class).putExtra("uId", "1001").putExtra("packId", packId));
    }

    /**
     * Takes the index-th span of the given type and checks its start (inclusive) and end
     * (exclusive) offsets.
     */
    private static void assertSpan(Spanned text, Class<?> type, int index, int start, int end) {
        Object span = text.getSpans(0, text.length(), type)[index];
        assertEquals(start, text.getSpanStart(span));
        assertEquals(end, text.getSpanEnd(span));
    }

    private static void assertPrice(TextView view) {
        Spanned text = (Spanned) view.getText();
        assertEquals("限时特价:¥99 原价¥199", text.toString());
        // Offsets within the 15-character price text: the first colour span covers 0 to 4, the
        // label before the colon, and the second covers 5 to 8, the currency sign with the sale
        // price. The two digits at 6 to 8 are also resized, and the strike-through covers 9 to 15,
        // the original-price label with its amount.
        assertSpan(text, ForegroundColorSpan.class, 0, 0, 4);
        assertSpan(text, ForegroundColorSpan.class, 1, 5, 8);
        assertSpan(text, RelativeSizeSpan.class, 0, 6, 8);
        assertSpan(text, StrikethroughSpan.class, 0, 9, 15);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.pay_price_2),
                text.getSpans(0, text.length(), ForegroundColorSpan.class)[1].getForegroundColor());
    }

    @Test
    public void packShownThenPayNowOrdersAndUnpaidAnswerIsToastedWithBothScreensKept() {
        PayActivity pay = payPage("301");
        TextView price = pay.findViewById(R.id.pay_price_tv);
        waitUntil(() -> price.getText().length() > 0);
        assertPrice(price);
        // The web view loads the pack's page from the backend's base URL, at page/pack-301.html.
        assertEquals(backend().getBaseUrl() + "page/pack-301.html", shadowOf((WebView) pay.findViewById(R.id.pay_web_view)).getLastLoadedUrl());

        click(pay.findViewById(R.id.now_pay_bt));
        Intent checkout = nextStarted(pay);
        assertEquals(SendPayActivity.class.getName(), checkout.getComponent().getClassName());
        SendPayActivity send = start(SendPayActivity.class, checkout);
        assertEquals("小学奥数精讲 全10讲", text(send.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("含10讲视频与课后练习", text(send.getWindow().getDecorView(), R.id.title_explain_tv));
        assertPrice(send.findViewById(R.id.send_pay_price_tv));

        // The order count is taken before paying so that the new order can be found at that index.
        int orders = backend().orders().size();
        // Registration is undone in finally, so a failed wait does not leave this test object
        // subscribed.
        EventBus.getDefault().register(this);
        try {
            click(send.findViewById(R.id.send_pay_bt));
            waitForToast("支付未完成：此环境无支付服务");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one order is added, for user 1001, pack 301, WxPay and amount 99, and it is
        // marked unpaid. No payment event arrives, neither screen closes and no purchase is
        // recorded.
        assertEquals(orders + 1, backend().orders().size());
        Map<String, String> order = backend().orders().get(orders);
        assertEquals("1001", order.get("userId"));
        assertEquals("301", order.get("packId"));
        assertEquals("WxPay", order.get("payType"));
        assertEquals("99", order.get("amount"));
        assertEquals("false", order.get("paid"));
        assertTrue(paid.isEmpty());
        assertFalse(send.isFinishing());
        assertFalse(pay.isFinishing());
        assertTrue(backend().purchases().isEmpty());
    }

    @Test
    public void unknownPackToastsAndPayNowDoesNothing() {
        // Pack 399 is unknown to the backend, so after the toast Pay now starts nothing.
        PayActivity pay = payPage("399");
        waitForToast("课程包不存在");
        click(pay.findViewById(R.id.now_pay_bt));
        assertNull(nextStarted(pay));
    }
}
