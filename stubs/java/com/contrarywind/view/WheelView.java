// Stand-in for Android-PickerView's WheelView: a vertical wheel of text rows around a current item.
// Dragging moves it row by row, tapping a row above or below selects that row; when the touch
// ends the listener hears the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current, downItem;
    private float offset, lastY, downY;
    private int gravity = Gravity.CENTER;
    private int centerColor = 0xff2a2a2a, dividerColor = 0xffd5d5d5;
    private final int outColor = 0xffa8a8a8;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setIsOptions(boolean options) {
        // No unit labels are drawn by this stand-in, so there is nothing to switch.
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (rowHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rh = rowHeight(), mid = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, mid - rh / 2, getWidth(), mid - rh / 2, paint);
        canvas.drawLine(0, mid + rh / 2, getWidth(), mid + rh / 2, paint);
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        paint.setTextAlign(h == Gravity.LEFT ? Paint.Align.LEFT : h == Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        float x = h == Gravity.LEFT ? getPaddingLeft() : h == Gravity.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f;
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            float y = mid + i * rh + offset;
            paint.setColor(Math.abs(y - mid) < rh / 2 ? centerColor : outColor);
            // Rows show String.valueOf(item) in this stub. The library's WheelView shows
            // getPickerViewText() for items that implement IPickerViewData.
            canvas.drawText(String.valueOf(adapter.getItem(index)), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float rh = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                downItem = current;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += e.getY() - lastY;
                lastY = e.getY();
                while (offset > rh / 2 && current > 0) {
                    current--;
                    offset -= rh;
                }
                while (offset < -rh / 2 && current < count() - 1) {
                    current++;
                    offset += rh;
                }
                offset = Math.max(-rh / 2, Math.min(rh / 2, offset));
                invalidate();
                return true;
            // A release stops the wheel on a row right away in this stub, with no fling. The
            // library's WheelView keeps scrolling with the swipe's speed before it settles and
            // reports the item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = current;
                if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    target = current + Math.round((e.getY() - getHeight() / 2f) / rh);
                }
                setCurrentItem(target);
                if (current != downItem && listener != null) {
                    listener.onItemSelected(current);
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
