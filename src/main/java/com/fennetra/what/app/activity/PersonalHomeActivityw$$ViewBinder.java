/*
 * Wires views of a PersonalHomeActivityw into its fields by resource id, then lets them be
 * released. bind hands work to InnerUnbinder, whose constructor does all lookups at once; the
 * returned Unbinder is kept so unbind can later null the same eleven fields and drop its target,
 * and it can be called only once.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.HeaderGridView;
import com.fennetra.what.app.widge.NoScrollListview;
import com.zhy.autolayout.AutoFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalHomeActivityw$$ViewBinder<T extends PersonalHomeActivityw> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The source is passed through untouched to the finder, which resolves each id against it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalHomeActivityw> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: Butter Knife's finder fails if the id is absent or the view is not
     * of the given class, and the quoted field text is only used to name the field in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.perHomeCommonBar = finder.findRequiredViewAsType(source, R.id.per_home_common_bar, "field 'perHomeCommonBar'", CommonActionBar.class);
      target.perHomeUserPhoto = finder.findRequiredViewAsType(source, R.id.per_home_user_photo, "field 'perHomeUserPhoto'", CircleImageView.class);
      target.perHomeUserName = finder.findRequiredViewAsType(source, R.id.per_home_user_name, "field 'perHomeUserName'", TextView.class);
      target.perHomeUserSex = finder.findRequiredViewAsType(source, R.id.per_home_user_sex, "field 'perHomeUserSex'", ImageView.class);
      target.perHomeSignature = finder.findRequiredViewAsType(source, R.id.per_home_signature, "field 'perHomeSignature'", TextView.class);
      target.perHomeFrame = finder.findRequiredViewAsType(source, R.id.per_home_frame, "field 'perHomeFrame'", AutoFrameLayout.class);
      target.perHomeListView = finder.findRequiredViewAsType(source, R.id.per_home_list_view, "field 'perHomeListView'", ListView.class);
      target.perHomeList = finder.findRequiredViewAsType(source, R.id.per_home_list, "field 'perHomeList'", HeaderGridView.class);
      target.perHomeImgCreatBlbum = finder.findRequiredViewAsType(source, R.id.per_home_img_creat_blbum, "field 'perHomeImgCreatBlbum'", ImageView.class);
      target.perHomeCommentNum = finder.findRequiredViewAsType(source, R.id.per_home_comment_num, "field 'perHomeCommentNum'", TextView.class);
      target.perHomeDetalisListviewComment = finder.findRequiredViewAsType(source, R.id.per_home_detalis_listview_comment, "field 'perHomeDetalisListviewComment'", NoScrollListview.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.perHomeCommonBar = null;
      target.perHomeUserPhoto = null;
      target.perHomeUserName = null;
      target.perHomeUserSex = null;
      target.perHomeSignature = null;
      target.perHomeFrame = null;
      target.perHomeListView = null;
      target.perHomeList = null;
      target.perHomeImgCreatBlbum = null;
      target.perHomeCommentNum = null;
      target.perHomeDetalisListviewComment = null;

      // Clearing target last marks this unbinder as spent, which the null check above depends on.
      this.target = null;
    }
  }
}
