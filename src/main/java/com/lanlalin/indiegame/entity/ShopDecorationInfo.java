/*
 * Observable, serializable shop item used with data binding. getStringPrice turns purchase state
 * and currency into display text. notifyData overwrites this item from another one and then
 * signals every bound property at once, since the plain setters raise no change notifications of
 * their own.
 */
package com.lanlalin.indiegame.entity;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.Serializable;
import java.util.List;

public class ShopDecorationInfo extends BaseObservable implements Serializable{

    private long id;

    private long typeId;

    private int sex;

    private String resourceId;

    private int quantity;

    private long price;

    private String name;

    private int isNew;

    private String iconUrl;

    private int expire;

    private String details;

    private int currency;

    private int hasPurchase;

    /**
     * Carried over by notifyData, unlike isAdd and tag.
     */
    private boolean isBuySuccess;

    private int menuType;

    private int orderField;

    /**
     * Local flag set through the chainable setAdd; notifyData leaves it unchanged.
     */
    private boolean isAdd;

    private List<String> tag;

    public int getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public int getExpire() {
        return expire;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getName() {
        return name;
    }

    public int getOrderField() {
        return orderField;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getSex() {
        return sex;
    }

    /**
     * A purchased item (hasPurchase not 0) shows the already_buy text whatever its price. An
     * unpurchased item shows the numeric price when currency is non-zero and the free text
     * otherwise. For example, hasPurchase 0, currency 1 and price 300 give "300", while currency 0
     * gives the free text.
     */
    public String getStringPrice(){
        if(hasPurchase==0){
            if(currency!=0){
                return String.valueOf(price);
            }
            return BaseApplication.getContext().getString(R.string.free);

        }else{
            return BaseApplication.getContext().getString(R.string.already_buy);
        }
    }

    public List<String> getTag() {
        return tag;
    }

    public long getTypeId() {
        return typeId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isBuySuccess() {
        return isBuySuccess;
    }

    /**
     * Copies every field except tag and isAdd from info, then calls notifyChange once so all
     * bindings refresh together. info must be non-null.
     */
    public void notifyData(ShopDecorationInfo info) {
        setId(info.getId());
        setTypeId(info.getTypeId());
        setSex(info.getSex());
        setResourceId(info.getResourceId());
        setQuantity(info.getQuantity());
        setPrice(info.getPrice());
        setName(info.getName());
        setIsNew(info.getIsNew());
        setIconUrl(info.getIconUrl());
        setExpire(info.getExpire());
        setDetails(info.getDetails());
        setCurrency(info.getCurrency());
        setHasPurchase(info.getHasPurchase());
        setBuySuccess(info.isBuySuccess());
        setMenuType(info.getMenuType());
        setOrderField(info.getOrderField());
        // Without this call, bound views would keep showing the old values, because none of the
        // setters above notify.
        notifyChange();
    }

    /**
     * Returns this so it can be chained, unlike the other setters.
     */
    public ShopDecorationInfo setAdd(boolean add) {
        isAdd = add;
        return this;
    }

    public void setBuySuccess(boolean buySuccess) {
        isBuySuccess = buySuccess;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderField(int orderField) {
        this.orderField = orderField;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Plain setter with no notification; notifyData never touches tag, so a list set here stays
     * across refreshes.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
