// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// a shopping cart for the SDK's cart analytics event (each item as a JSON object).
package com.salesforce.marketingcloud.analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PiCart {

    private final List<JSONObject> cartItems;

    public PiCart(List<JSONObject> cartItems) {
        this.cartItems = cartItems == null
                ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(cartItems));
    }

    public List<JSONObject> getCartItems() {
        return cartItems;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("cart_items", new JSONArray(cartItems));
    }
}
