package com.prisavex.fx.activity.im.base.expression;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prisavex.fx.databinding.CsLayoutFaceImageBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The faces of one page of the face grid: each cell shows the face's picture (an asset named by
 * the face) and holds its name in a text view after the picture.
 */
public class ExpressionGVAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public ExpressionGVAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CsLayoutFaceImageBinding binding = convertView == null
                ? CsLayoutFaceImageBinding.inflate(LayoutInflater.from(context), parent, false)
                : CsLayoutFaceImageBinding.bind(convertView);
        String name = list.get(position);
        binding.faceText.setText(name);
        try (InputStream in = context.getAssets().open(name)) {
            binding.faceImg.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            binding.faceImg.setImageBitmap(null);
        }
        return binding.getRoot();
    }
}
