/*
 * Task that OfferBanner posts to the UI thread; running it calls the owner's loadOfferAds with the
 * layout given at construction.
 */
package com.callevex.banner;

import com.callevex.sdk.MyLinearLayout;

class LoadRunnable implements Runnable {
    private final MyLinearLayout layout;

    final OfferBanner owner;

    LoadRunnable(OfferBanner owner, MyLinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void run() {
        owner.loadOfferAds(layout);
    }
}
