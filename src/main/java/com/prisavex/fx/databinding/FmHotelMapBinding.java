/*
 * Binds the fm_hotel_map layout, whose root must be a RelativeLayout, to its single MapView child.
 * The inflate overloads inflate the layout and pass it to bind, which looks up the MapView and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.prisavex.fx.R;

/** ViewBinding for fm_hotel_map. */
public final class FmHotelMapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MapView mapView;

    public FmHotelMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmHotelMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding to parent separately keeps the inflated root, not parent, as what bind receives;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fm_hotel_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmHotelMapBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.mapView;
            // The search covers only the root's descendants, so a root that is itself the map view
            // does not count.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new FmHotelMapBinding((RelativeLayout) rootView, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
