/*
 * Shows hotel reviews in a RecyclerView, with a single placeholder row when there are none.
 * getItemCount and getItemViewType both test the list for null or empty. An empty list yields one
 * row of type -1, which onCreateViewHolder inflates as the empty layout and onBindViewHolder
 * leaves as is. Otherwise each review gets a detail row whose holder fills the avatar, name, date,
 * text, rating label and a two-part styled score.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class HotelCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<HotelCommentEntity> comments;

    public HotelCommentAdapter(Context context, List<HotelCommentEntity> comments) {
        this.context = context;
        // Kept by reference, so the caller must notify the adapter after changing this list.
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields a count of 1, the placeholder row, which matches the
        // -1 view type.
        return comments == null || comments.size() == 0 ? 1 : comments.size();
    }

    // -1 marks the single empty placeholder row shown when there are no comments
    @Override
    public int getItemViewType(int position) {
        return comments == null || comments.size() == 0 ? -1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type picks the cast, matching the holder onCreateViewHolder made for the same
        // type.
        if(getItemViewType(position)<0) {
            ((HotelCommentAdapter.EmptyHolder) holder).bind(null);
        } else {
            ((HotelCommentAdapter.MyDetailHolder) holder).bind(comments.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType < 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_comment_empty, parent, false);
            return new HotelCommentAdapter.EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_comment, parent, false);
            return new HotelCommentAdapter.MyDetailHolder(view);
        }
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name_tv)
        public TextView mUserName;
        @BindView(R.id.comment_score)
        public TextView mScoreTV;
        @BindView(R.id.comment_total_score)
        public TextView mTotalScore;
        @BindView(R.id.comment_des)
        public TextView mDesTv;
        @BindView(R.id.comment_date)
        public TextView mDataTV;
        @BindView(R.id.user_screen_icon)
        public ImageView mIconIv;

        public MyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HotelCommentEntity comment) {
            GlideImageLoader.loadDefault(context, comment.getLogoUrl(), mIconIv);
            mUserName.setText(comment.getReviewerName());
            mDataTV.setText(comment.getShowDateSubmitted());
            // Null or empty review text falls back to a fixed placeholder sentence.
            mDesTv.setText(!TextUtils.isEmpty(comment.getText())?comment.getText():"该用户未填写评论");
            mTotalScore.setText(String.format("%s", comment.getRatingName()));

            String score = comment.getRating();
            // A fixed locale keeps the formatting independent of the device locale; for example, a
            // maximum of "10" gives "/10".
            String denominator = String.format(Locale.CHINA,"/%s", comment.getRatingMax());
            // The score's length marks where the score ends and the denominator begins; the score
            // must be non-null.
            SpannableStringBuilder builder = new SpannableStringBuilder(score);
            // The score part is styled white, 14dp and bold by the three spans that follow.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, score.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD),0, score.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(denominator);
            // The denominator runs from the end of the score to the end and is styled light blue
            // at 12dp. For example, score "4.8" with maximum "5" gives "4.8/5", with "4.8" larger
            // and bold.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E5EFFE")), score.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(12, true), score.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mScoreTV.setText(builder);
        }
    }


    /**
     * The placeholder row for an empty list; bind does nothing because the layout needs no data.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
        public void bind(HotelCommentEntity comment) {

        }
    }
}
