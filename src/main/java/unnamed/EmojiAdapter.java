/*
 * Fills one page of an emoji grid: from emojiStart it shows up to 20 EmojiManager emojis followed
 * by a delete icon, each centred in a cell sized from the screen width. No item objects are kept,
 * and getView builds each cell fresh.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.udesk.R$drawable;

public class EmojiAdapter extends BaseAdapter {
	public Context context;
	public int columns;
	public final float itemWidth;
	public final float itemHeight;
	public final float iconSize;
	public int availableWidth;
	public int emojiStart;

	public EmojiAdapter(Context ctx, int columns, int screenWidth, int emojiStart) {
		this.context = ctx;
		this.emojiStart = emojiStart;
		this.columns = columns;
		this.availableWidth = screenWidth - DensityUtils.dpToPx(81);
		// 7 columns, 3 rows
		this.itemWidth = screenWidth * 1F / 7;
		this.itemHeight = this.availableWidth * 1F / 3;

		// The icon is 80% of the smaller cell side; for a 1080px screen where 81dp is 243px, cells
		// are 154.3 wide and 279 tall, so icons are 123px.
		iconSize = Math.min(itemWidth * 0.8F, itemHeight * 0.8F);
	}

	public int getCount() {
		// The +1 adds the delete cell, and the page is capped at 21 cells; with 30 emojis and
		// emojiStart 20 this gives 11 cells: emojis 20 to 29, then delete at position 10.
		return Math.min(cn.udesk.emotion.EmojiManager.getDisplayCount() - emojiStart + 1, 21);
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return emojiStart + position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		RelativeLayout r = new RelativeLayout(context);
		try {
			AbsListView.LayoutParams p = new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) itemHeight);
			r.setLayoutParams(p);
			
			ImageView e = new ImageView(context);
			
			int displayCount = cn.udesk.emotion.EmojiManager.getDisplayCount();  	

			// The delete icon goes in the last cell of a full page (position 20) or right after
			// the final emoji on a shorter page.
			if (position == 20  || emojiStart + position == displayCount) {  	
				e.setBackgroundResource(R$drawable.udesk_ic_emoji_del); 	
			} else if(emojiStart + position < displayCount){   	
				e.setBackgroundDrawable(cn.udesk.emotion.EmojiManager.getDisplayDrawable(context, emojiStart + position)); 	
			} 

			RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			pp.addRule(RelativeLayout.CENTER_HORIZONTAL);

			pp.width = (int) iconSize;
			pp.height = (int) iconSize;
			e.setLayoutParams(pp);

			r.setGravity(Gravity.CENTER);
			r.addView(e);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}

}
