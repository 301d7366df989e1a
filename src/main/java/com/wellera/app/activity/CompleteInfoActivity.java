/*
 * Shows a two-page pager of CompleteInfoFragment instances, with the second created with autoSide
 * set to true, and keeps a pair of tabs in step with it. Tab clicks pass through SingleClickAspect
 * to onClickBody, which maps each tab to a page. Both that path and a swipe end in showFragment,
 * which recolors the tabs and moves the pager. Leaving by the back key or by backFinish first asks
 * for confirmation, and confirming opens LoginActivity.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.portal.viiva.core.utils.DefaultFragmentFactory;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.fragment.link.CompleteInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CompleteInfoActivity extends BaseActivity {
    /**
     * Describes the execution of onClick(View) for the aspect; it is built once in the static
     * block.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.completeInfoPage)
    ViewPager completeInfoPage;
    @BindView(R.id.detailImg)
    ImageView detailImg;
    @BindView(R.id.detailText)
    TextView detailText;
    @BindView(R.id.descImg)
    ImageView descImg;
    @BindView(R.id.descText)
    TextView descText;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CompleteInfoActivity.java", CompleteInfoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.CompleteInfoActivity",
                "android.view.View", "view", "", "void"), 58);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void initView() {
        setTitle("完善信息");
        initFragment();

    }

    /**
     * layout_desc maps to page 1 and layout_detail to page 0; any other id is ignored.
     */
    static final void onClickBody(CompleteInfoActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.layout_desc:
               activity.showFragment(1);
                break;
            case R.id.layout_detail:
                activity.showFragment(0);
                break;

            default:
                break;
        }
    }

    // routes the click through SingleClickAspect before running onClickBody
    @OnClick({R.id.layout_desc, R.id.layout_detail})
    public void onClick(View view) {
        try {
            // The clicked view goes into the join point and also becomes the second state element,
            // which the closure forwards.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new CompleteInfoOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initFragment() {
        // The order of this list fixes the page indices: 0 is the plain fragment and 1 is the one
        // with autoSide, matching the mapping in onClickBody and showFragment.
        List<Fragment> arrayList = new ArrayList<>();
        arrayList.add(new CompleteInfoFragment());
        CompleteInfoFragment descCompleteInfoFragment = new CompleteInfoFragment();
        Bundle completeInfoBundle = new Bundle();
        completeInfoBundle.putBoolean("autoSide", true);
        descCompleteInfoFragment.setArguments(completeInfoBundle);
        arrayList.add(descCompleteInfoFragment);

        DefaultFragmentFactory<Fragment> fragmentFactory = new DefaultFragmentFactory<>(getSupportFragmentManager(), arrayList);
        completeInfoPage.setAdapter(fragmentFactory);
        completeInfoPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tabs in step when the user swipes; for example, swiping to page 1
            // highlights descText and descImg.
            @Override
            public void onPageSelected(int position) {
                showFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Only positions 0 and 1 change anything. The tab colors start as the layout sets them,
     * because this method runs only after a click or a page change.
     */
    private void showFragment(int position) {
        Resources resources = getBaseContext().getResources();
        ColorStateList selectorCsl = resources.getColorStateList(R.color.text_main_dark_color);
        ColorStateList normalCsl = resources.getColorStateList(R.color.gray2);

        switch (position) {
            case 0:
                detailText.setTextColor(selectorCsl);
                descText.setTextColor(normalCsl);
                // The active tab's image gets the dark color and the other turns transparent, so
                // exactly one indicator shows.
                detailImg.setBackgroundColor(getResources().getColor(R.color.text_main_dark_color));
                descImg.setBackgroundColor(getResources().getColor(R.color.alltransparent));
                completeInfoPage.setCurrentItem(0);
                break;
            case 1:
                detailText.setTextColor(normalCsl);
                descText.setTextColor(selectorCsl);
                detailImg.setBackgroundColor(getResources().getColor(R.color.alltransparent));
                descImg.setBackgroundColor(getResources().getColor(R.color.text_main_dark_color));
                completeInfoPage.setCurrentItem(1);
                break;

        }

    }


    /**
     * 监听返回按键
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the inherited back handling does not run for this
        // event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            showConfirmDialog();
            return true;
        }
        // Other keys, and back events that are not ACTION_DOWN, fall through to the inherited
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void backFinish(View view) {
        showConfirmDialog();
    }

    /**
     * 退出确认提示
     **/
    private void showConfirmDialog() {

        new ConfirmDialog(this, "信息未完善，确认退出？", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming opens LoginActivity before this screen finishes.
                LoginActivity.open(CompleteInfoActivity.this);
                finish();
            }
        }, "确定", "取消").show(completeInfoPage);
    }

    /**
     * Lets a checked throwable from the aspect escape onClick without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
