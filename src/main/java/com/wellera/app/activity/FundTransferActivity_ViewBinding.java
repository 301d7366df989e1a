/*
 * Connects FundTransferActivity's balance label and three input fields to its layout, and sends
 * clicks on the transfer button to onClick. Views are looked up from the given root and must exist
 * with the expected types. unbind clears the fields and the listener, and it may be called only
 * once.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class FundTransferActivity_ViewBinding implements Unbinder
{
    private FundTransferActivity target;

    private View transferTextView;

    public FundTransferActivity_ViewBinding(FundTransferActivity target)
    {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target,target.getWindow().getDecorView());
    }

    public FundTransferActivity_ViewBinding(final FundTransferActivity target,View source)
    {
        this.target = target;

        View view;
        target.numText = Utils.findRequiredViewAsType(source,R.id.numText,"field 'numText'",EditText.class);
        target.moneyText = Utils.findRequiredViewAsType(source,R.id.moneyText,"field 'moneyText'",EditText.class);
        target.remarkText = Utils.findRequiredViewAsType(source,R.id.remarkText,"field 'remarkText'",EditText.class);
        target.balanceText = Utils.findRequiredViewAsType(source,R.id.balanceText,"field 'balanceText'",TextView.class);
        // Only the transfer button gets a listener; its view is kept so unbind can detach it.
        view = Utils.findRequiredView(source,R.id.transferText,"method 'onClick'");
        transferTextView = view;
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
        FundTransferActivity target = this.target;
        // Setting target to null on the first call makes any later unbind throw.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numText = null;
        target.moneyText = null;
        target.remarkText = null;
        target.balanceText = null;

        transferTextView.setOnClickListener(null);
        transferTextView = null;
    }
}
