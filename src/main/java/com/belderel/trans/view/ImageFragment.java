/*
 * Fragment that shows one image. It inflates image_layout, then in onViewCreated finds the
 * ImageView and, if its arguments hold "image_path", loads that path into it with Glide. The load
 * happens only after the view exists, because the target ImageView is looked up from it.
 */
package com.belderel.trans.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belderel.trans.R;
import com.belderel.trans.glide.GlideApp;

public class ImageFragment extends Fragment {
    ImageView displayImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(R.layout.image_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayImage = view.findViewById(R.id.display_image);
        // With no arguments, or without the key, no request is made and the ImageView keeps
        // whatever the layout defines.
        if (getArguments() != null && getArguments().containsKey("image_path")) {
            String path = getArguments().getString("image_path");
            // with(this) ties the request to this fragment's lifecycle, so Glide pauses or clears
            // it as the fragment stops or is destroyed.
            GlideApp.with(this).load(path).into(displayImage);
        }
    }
}
