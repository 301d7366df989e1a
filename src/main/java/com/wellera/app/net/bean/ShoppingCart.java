/*
 * Holds one cart entry's fields and its product list, and carries them across Android components
 * as a Parcelable. The product-based constructor starts a checked entry with a single CartProduct.
 * The Parcel constructor rebuilds an entry from the exact field order that writeToParcel emits, so
 * the two must change together.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车信息
 */
public class ShoppingCart implements Parcelable {

	private String companyCode, isMobile, teamType, isShipments, scId;
	private int orderType, isCheck;
	private List<CartProduct> cartProduct;

	/**
	 * A null product leaves every field at its default: isCheck 0, orderType 0 and cartProduct
	 * null, so callers reading the list must expect null.
	 */
	public ShoppingCart(Product product) {
		if (product == null) {
			return;
		}
		// New entries start selected, with isCheck set to 1.
		isCheck = 1;
		orderType = product.getOrderType();
		cartProduct = new ArrayList<>();
		cartProduct.add(new CartProduct(product));
	}

	/**
	 * Reads fields in the same order writeToParcel writes them: companyCode, orderType, isCheck,
	 * the four strings, then the list. Any mismatch shifts every later value.
	 */
	protected ShoppingCart(Parcel in) {
		companyCode = in.readString();
		orderType = in.readInt();
		isCheck = in.readInt();
		isMobile = in.readString();
		teamType = in.readString();
		isShipments = in.readString();
		scId = in.readString();
		cartProduct = in.createTypedArrayList(CartProduct.CREATOR);
	}

	public static final Creator<ShoppingCart> CREATOR = new Creator<ShoppingCart>() {
		@Override
		public ShoppingCart createFromParcel(Parcel in) {
			return new ShoppingCart(in);
		}

		@Override
		public ShoppingCart[] newArray(int size) {
			return new ShoppingCart[size];
		}
	};

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public int getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(int isCheck) {
		this.isCheck = isCheck;
	}

	public String getIsMobile() {
		return isMobile;
	}

	public void setIsMobile(String isMobile) {
		this.isMobile = isMobile;
	}

	public String getTeamType() {
		return teamType;
	}

	public void setTeamType(String teamType) {
		this.teamType = teamType;
	}

	public String getIsShipments() {
		return isShipments;
	}

	public void setIsShipments(String isShipments) {
		this.isShipments = isShipments;
	}

	public String getScId() {
		return scId;
	}

	public void setScId(String scId) {
		this.scId = scId;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this cart.
	 */
	public List<CartProduct> getCartProduct() {
		return cartProduct;
	}

	public void setCartProduct(List<CartProduct> cartProduct) {
		this.cartProduct = cartProduct;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(companyCode);
		dest.writeInt(orderType);
		dest.writeInt(isCheck);
		dest.writeString(isMobile);
		dest.writeString(teamType);
		dest.writeString(isShipments);
		dest.writeString(scId);
		// A null list is written as a marker that createTypedArrayList turns back into null on the
		// reading side.
		dest.writeTypedList(cartProduct);
	}
}
