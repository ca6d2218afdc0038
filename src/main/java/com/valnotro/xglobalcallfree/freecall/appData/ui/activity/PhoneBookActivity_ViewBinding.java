/*
 * Assigns PhoneBookActivity's four bound view fields by id from a root view, and unbind clears
 * them again.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.widget.CustomEditText;

import butterknife.internal.Utils;

public class PhoneBookActivity_ViewBinding implements Unbinder {
  public PhoneBookActivity target;

  public PhoneBookActivity_ViewBinding(PhoneBookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
    // another type.
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.mDialog, "field 'mDialog'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", CustomEditText.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mRvPhoneBook = Utils.findRequiredViewAsType(source, R.id.mRvPhoneBook, "field 'mRvPhoneBook'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhoneBookActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialog = null;
    target.mEtSearch = null;
    target.mIvBack = null;
    target.mRvPhoneBook = null;
  }
}
