/*
 * Connects FundQueryListActivity's view fields and date-row clicks to the views in its layout. The
 * constructor looks up each required view from the given root, failing if one is missing or has
 * the wrong type. It also routes clicks on both date rows to the activity's onClick. unbind clears
 * the fields and listeners and may run only once.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class FundQueryListActivity_ViewBinding implements Unbinder
{
    private FundQueryListActivity target;

    private View startTimeView;

    private View endTimeView;

    public FundQueryListActivity_ViewBinding(FundQueryListActivity target)
    {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target,target.getWindow().getDecorView());
    }

    public FundQueryListActivity_ViewBinding(final FundQueryListActivity target,View source)
    {
        this.target = target;

        View view;
        target.bonusList = Utils.findRequiredViewAsType(source,R.id.bonusList,"field 'bonusList'",XRecyclerView.class);
        target.startTimeTextView = Utils.findRequiredViewAsType(source,R.id.startTimeTextView,"field 'startTimeTextView'",TextView.class);
        target.endTimeTextView = Utils.findRequiredViewAsType(source,R.id.endTimeTextView,"field 'endTimeTextView'",TextView.class);
        target.recommendTitle = Utils.findRequiredViewAsType(source,R.id.recommendTitle,"field 'recommendTitle'",TextView.class);
        // Both row views are kept in fields so unbind can remove their listeners.
        view = Utils.findRequiredView(source,R.id.startTimeView,"method 'onClick'");
        startTimeView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely before passing one on
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.endTimeView,"method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        FundQueryListActivity target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bonusList = null;
        target.startTimeTextView = null;
        target.endTimeTextView = null;
        target.recommendTitle = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
