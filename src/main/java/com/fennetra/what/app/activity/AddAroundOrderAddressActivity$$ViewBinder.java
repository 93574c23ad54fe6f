/*
 * Binds the address form's ten views into an AddAroundOrderAddressActivity and later releases
 * them. bind returns an InnerUnbinder whose constructor looks up each view by id in the source and
 * casts it to the field's type. A single unbind call then nulls every field again. Binding has to
 * happen before the activity touches these fields, since until then they are null.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class AddAroundOrderAddressActivity$$ViewBinder<T extends AddAroundOrderAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAroundOrderAddressActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time if no view has this id or the view has another
      // type. The quoted field description only labels that error.
      target.mAddressBar = finder.findRequiredViewAsType(source, R.id.add_address_bar, "field 'mAddressBar'", CommonActionBar.class);
      target.mAddressEdtName = finder.findRequiredViewAsType(source, R.id.add_address_edt_name, "field 'mAddressEdtName'", EditText.class);
      target.mAddressEdtPhone = finder.findRequiredViewAsType(source, R.id.add_address_edt_phone, "field 'mAddressEdtPhone'", EditText.class);
      target.mAddressTetCity = finder.findRequiredViewAsType(source, R.id.add_address_tet_city, "field 'mAddressTetCity'", TextView.class);
      target.mAddressLinSelect = finder.findRequiredViewAsType(source, R.id.add_address_lin_select, "field 'mAddressLinSelect'", LinearLayout.class);
      target.mAddressEdtStreet = finder.findRequiredViewAsType(source, R.id.add_address_edt_street, "field 'mAddressEdtStreet'", EditText.class);
      target.mAddressEdtPostCode = finder.findRequiredViewAsType(source, R.id.add_address_edt_post_code, "field 'mAddressEdtPostCode'", EditText.class);
      target.mAddressEdtAddress = finder.findRequiredViewAsType(source, R.id.add_address_edt_address, "field 'mAddressEdtAddress'", EditText.class);
      target.mAddressTetTotal = finder.findRequiredViewAsType(source, R.id.add_address_tet_total, "field 'mAddressTetTotal'", TextView.class);
      target.mAddressBtnCofirm = finder.findRequiredViewAsType(source, R.id.add_address_btn_cofirm, "field 'mAddressBtnCofirm'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the activity drop its references to the view tree.
      target.mAddressBar = null;
      target.mAddressEdtName = null;
      target.mAddressEdtPhone = null;
      target.mAddressTetCity = null;
      target.mAddressLinSelect = null;
      target.mAddressEdtStreet = null;
      target.mAddressEdtPostCode = null;
      target.mAddressEdtAddress = null;
      target.mAddressTetTotal = null;
      target.mAddressBtnCofirm = null;

      // Clearing target marks this unbinder as spent, which the check above relies on.
      this.target = null;
    }
  }
}
