/*
 * Robolectric tests that show FXAlertDialog in both modes on a real activity and read its views by
 * id. Each test uses show to build a fresh dialog whose listener stores the reported choice in
 * result. It then clicks a button and checks the reported value and that the dialog closed.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.xytxbbcc.zbw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
	/**
	 * Boxed so it stays null until the listener fires, so a non-null value proves the callback
	 * ran.
	 */
	private Boolean result;
	private FXAlertDialog dialog;

	private void show(boolean isAgree) {
		dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("rules"), isAgree);
		dialog.setListener(agreed -> result = agreed);
		dialog.show();
	}

	private String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test public void agreementKeepsLayoutTitleAndOkReportsTrue() {
		show(true);
		assertEquals("用户协议", text(R.id.fx_id_real_tip));
		assertEquals("rules", text(R.id.fx_tv_new_rule));
		assertTrue(((TextView) dialog.findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
		// In agreement mode a back press must leave the dialog showing.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
		assertEquals(true, result);
		assertFalse(dialog.isShowing());
	}

	@Test public void reminderShowsItsWordsAndNextReportsFalse() {
		show(false);
		assertEquals("温馨提示", text(R.id.fx_id_real_tip));
		assertEquals("我再想想", text(R.id.fx_btn_realname_ok));
		assertEquals("取消授权", text(R.id.fx_btn_realname_next));
		dialog.findViewById(R.id.fx_btn_realname_next).performClick();
		assertEquals(false, result);
		assertFalse(dialog.isShowing());
	}
}
