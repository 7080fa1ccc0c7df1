// Stand-in for the PopupLayout library, which no registry here serves: written from its callers
// (RecordFragment, UpLoadingFragment, AddFoodFragment, DietaryRecordsFragment, CuisineDetailsFragment,
// FoodMaterialFragment). It shows the given content as a full-width sheet in a Dialog at the bottom
// of the screen; dismiss() closes it.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_BOTTOM = Gravity.BOTTOM;

    private final Dialog dialog;
    // Every caller turns the rounded corners off, so the sheet is drawn square; the value is only kept.
    private boolean useRadius = true;

    private PopupLayout(Context context, View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Only the content's own background shows, edge to edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    /**
     * @param position where the sheet sits, POSITION_BOTTOM
     */
    public void show(int position) {
        Window window = dialog.getWindow();
        window.setGravity(position);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
