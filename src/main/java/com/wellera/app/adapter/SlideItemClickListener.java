/*
 * Handles a tap on the swipe-revealed item of an address row by posting that row's AddressBean on
 * EventBus. onClick wraps the body in an AjcClosure1 together with itself, the view and a join
 * point, and passes it to SingleClickAspect, which may run onClick_aroundBody0. Unlike the other
 * two address listeners, its onClick carries a @SingleClick value.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.wellera.app.net.bean.EventMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts the clicked row's address on EventBus with event code TYPE_ADDRESS_DELETE.
 */
class SlideItemClickListener
	implements android.view.View.OnClickListener
{

	SlideItemClickListener(AddressAdapter.ViewHolder viewHolder, AddressAdapter addressAdapter)
	{
		holder = viewHolder;
		adapter = addressAdapter;
	}

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("AddressAdapter.java", SlideItemClickListener.class);
		// Runs once from the static initializer, so onClickJoinPoint is set before the first
		// onClick passes it to Factory.makeJP.
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.SlideItemClickListener", "android.view.View", "view", "", "void"), 75);
	}

	static final void onClick_aroundBody0(SlideItemClickListener listener, View view, JoinPoint joinPoint)
	{
		// The item index is one less than the holder's layout position, e.g. a holder at layout
		// position 2 posts item 1.
		EventMessage eventMessage = new EventMessage(listener.adapter.getItem(-1 + listener.holder.getLayoutPosition()), EventMessage.TYPE_ADDRESS_DELETE);
		EventBus.getDefault().post(eventMessage);
	}

	// The click body runs through SingleClickAspect, which filters repeated clicks.
	@Override
	@SingleClick(1500)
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
			singleClickAspect.aroundJoinPoint(new SlideItemClickListener$AjcClosure1(closureArgs).linkClosureAndJoinPoint(0x11010));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws the caught Throwable unchanged, even a checked one, so callers see the original
	 * exception type rather than a wrapper.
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
