/*
 * Shows a modal dialog whose body is a SpannableString with tappable links, and reports which of
 * its two buttons was pressed. The constructor finds the views, relabels them when isAgree is
 * false, then wires both buttons to report a boolean to FXCallback and close.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xytxbbcc.zbw.R;

public class FXAlertDialog extends Dialog {
	private Context context;
	private SpannableString ss;
	private TextView tv_content;
	private Button btn_ok;
	private Button btn_cancel;
	private TextView tv_title;
	private boolean isAgree;
	private FXCallback fxCallback;

	public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
		super(context, R.style.Theme_CustomDialog);
		// Back presses and outside taps cannot close it, so only the two buttons end it.
		this.setCancelable(false);
		this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
		this.setContentView(R.layout.fx_dialog_content);
		this.context = context;
		this.ss = ss;
		this.isAgree = isAgree;
		initView();
		initData();
		initEvent();
	}

	/**
	 * Must be called before any button is tapped, because both click handlers call the callback
	 * without a null check.
	 */
	public void setListener(FXCallback fxCallback) {
		this.fxCallback = fxCallback;
	}

	private void initView() {
		btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
		btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
		tv_content = this.findViewById(R.id.fx_tv_new_rule);
		tv_title = this.findViewById(R.id.fx_id_real_tip);
	}

	private void initData() {
		// When isAgree is false, the title and both button labels are replaced; otherwise the
		// layout's own texts stay.
		if (!isAgree) {
			tv_title.setText("温馨提示");
			btn_cancel.setText("取消授权");
			btn_ok.setText("我再想想");
		}
		tv_content.setText(ss);
		// Without LinkMovementMethod, clickable spans in the content would not react to taps.
		tv_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void initEvent() {
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The ok button reports true even when it has been relabelled for the isAgree
				// false case.
				fxCallback.onResult(true);
				dismiss();
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				fxCallback.onResult(false);
				dismiss();
			}
		});
	}

}
