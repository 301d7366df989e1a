/*
 * Item decoration that puts a divider under each item of a vertical RecyclerView, or to the right
 * of each item of a horizontal one. getItemOffsets reserves mDividerHeight pixels for every item,
 * and onDraw paints into that gap, calling drawVertical or drawHorizontal by the orientation fixed
 * in the constructor. A divider is either the drawable in mDivider or a filled rectangle. A
 * non-null mPaint, set only by the height-and-color constructor, is what selects the rectangle.
 */
package com.portal.viiva.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.viiva.core.R;
import com.portal.viiva.core.utils.DisplayUtil;

/**
 * Draws a divider after each visible child and reserves space for it below every item, or to
 * its right in horizontal orientation.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration{

    private Drawable mDivider;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Null unless the height-and-color constructor ran. When it is set, both draw methods paint a
     * rectangle of mDividerHeight and never touch mDivider.
     */
    private Paint mPaint ;
    /**
     * Starts at 1, which the two-argument constructor treats as dp and converts to pixels. The
     * other constructors then overwrite it with a pixel value of their own.
     */
    private int mDividerHeight =1;

    //方向
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation) {
        // Only LinearLayoutManager.VERTICAL and HORIZONTAL are accepted. Any other value throws
        // before a field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, R.drawable.viiva_divider);
        mDividerHeight = DisplayUtil.dip2px(context, mDividerHeight);
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Replaces the default drawable and takes the spacing from its intrinsic height, so the
        // reserved gap matches what gets drawn.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        // Used as given, in pixels with no dp conversion, for both the offset and the rectangle
        // thickness.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets mDividerHeight of bottom space, or of right space
        // in horizontal orientation.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c,parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The divider spans the parent's width inside its left and right padding.
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached children are visited, so dividers are drawn just for the items currently
        // laid out.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin, where getItemOffsets left the gap.
            final int top = child.getBottom() + params.bottomMargin;
            if (mPaint != null) {
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
                continue;
            }
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The divider spans the parent's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed right of the child's right margin; its width is the drawable's intrinsic
            // height, or mDividerHeight when a paint is set.
            final int left = child.getRight() + params.rightMargin;
            if (mPaint != null) {
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
                continue;
            }
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
