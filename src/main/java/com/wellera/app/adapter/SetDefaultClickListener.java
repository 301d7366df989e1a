/*
 * Handles a tap on an address row's default label. onClick packs itself, the view and a join point
 * into an AjcClosure1 and hands that to SingleClickAspect, which may run onClick_aroundBody0. That
 * body looks up the row's AddressBean and posts it on EventBus. The static initializer must build
 * onClickJoinPoint before any click arrives.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.net.bean.AddressBean;
import com.wellera.app.net.bean.EventMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the clicked address to become the default by posting event code TYPE_ADDRESS_DEFAULT on
 * EventBus.
 */
class SetDefaultClickListener
	implements android.view.View.OnClickListener
{

	SetDefaultClickListener(AddressAdapter.ViewHolder viewHolder, AddressAdapter addressAdapter)
	{
		holder = viewHolder;
		adapter = addressAdapter;
	}

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("AddressAdapter.java", SetDefaultClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.SetDefaultClickListener", "android.view.View", "view", "", "void"), 83);
	}

	static final void onClick_aroundBody0(SetDefaultClickListener listener, View view, JoinPoint joinPoint)
	{
		// The item index is layout position minus one, e.g. a holder at layout position 1 reads
		// item 0.
		AddressBean addressBean = listener.adapter.getItem(-1 + listener.holder.getLayoutPosition());
		// A tap on the address that is already the default posts no event at all.
		if (!addressBean.isDefaultAddress())
		{
			EventMessage eventMessage = new EventMessage(addressBean, EventMessage.TYPE_ADDRESS_DEFAULT);
			EventBus.getDefault().post(eventMessage);
		}
	}

	// The click body runs through SingleClickAspect, which filters repeated clicks.
	@Override
	public void onClick(View view)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
			SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = view;
			closureArgs[2] = joinPoint;
			singleClickAspect.aroundJoinPoint(new SetDefaultClickListener$AjcClosure1(closureArgs).linkClosureAndJoinPoint(0x11010));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws the caught Throwable unchanged, even a checked one; the throw at the call site only
	 * satisfies the compiler, since this never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	static 
	{
		ajc$preClinit();
	}

	final AddressAdapter.ViewHolder holder;
	final AddressAdapter adapter;
	private static JoinPoint.StaticPart onClickJoinPoint;
}
