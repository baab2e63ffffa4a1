/*
 * Builds the data for a paged emoji panel. It reads emoji entries through PlistParserManager from
 * face.plist and wraps them in one page-set entity of 3 lines with 8 cells per row, with the
 * delete cell last. That page set is added to a PageSetAdapter. Each page's grid is built lazily
 * by a PageViewInstantiateListener, which creates the adapter class by reflection and caches the
 * finished view on its page entity. Cell binding loads PNGs from the emotion asset folder and
 * passes clicks on to the caller's EmoticonClickListener. delClick removes the character, or whole
 * bracketed token, before an EditText cursor.
 */
package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.adpater.EmoticonsAdapter;
import com.prisavex.fx.activity.im.base.adpater.PageSetAdapter;
import com.prisavex.fx.activity.im.base.data.EmoticonPageEntity;
import com.prisavex.fx.activity.im.base.data.EmoticonPageSetEntity;
import com.prisavex.fx.activity.im.base.interfaces.EmoticonClickListener;
import com.prisavex.fx.activity.im.base.interfaces.EmoticonDisplayListener;
import com.prisavex.fx.activity.im.base.interfaces.PageViewInstantiateListener;
import com.prisavex.fx.activity.im.base.view.EmoticonPageView;
import unnamed.DeviceUtils;
import unnamed.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class EmotionAddHelper {


    /**
     * Shared adapter that getCommonAdapter returns whenever it is non-null; nothing in this class
     * assigns it.
     */
    public static PageSetAdapter sCommonPageSetAdapter;


    /**
     * Returns the cached shared adapter if one is set. Otherwise it builds a new adapter with the
     * emoji page set on every call and returns it without storing it.
     */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        if (sCommonPageSetAdapter != null) {
            return sCommonPageSetAdapter;
        }else {
            PageSetAdapter pageSetAdapter = new PageSetAdapter();
            addEmojiPageSetEntity(pageSetAdapter, context, emoticonClickListener);
            return pageSetAdapter;
        }

    }




    /**
     * A failure to read or parse face.plist (IOException or XmlPullParserException) is printed and
     * leaves pageSetAdapter unchanged, with no page set added.
     */
    public static void addEmojiPageSetEntity(PageSetAdapter pageSetAdapter, final  Context context,
                                             final EmoticonClickListener emoticonClickListener) {
        final ArrayList<PlistParserManager.EmojiEntry> emojiBeans = new ArrayList<>();
        final AssetManager am = context.getAssets();
        try {
            PlistParserManager manager = new PlistParserManager(context, "face.plist");
            // An empty config adds nothing, but the page set is still built and added, just with
            // an empty emoticon list.
            if(manager.getmEmotionConfig().size() > 0) {
                emojiBeans.addAll(manager.getmEmotionConfig());
            }
            EmoticonPageSetEntity emoticonPageSetEntity = new EmoticonPageSetEntity.Builder()
                    .setLine(3)
                    .setRow(8)
                    .setEmoticonList(emojiBeans)
                    .setIPageViewInstantiateItem(getDefaultEmoticonPageViewInstantiateItem(new EmoticonDisplayListener<Object>() {
                        @Override
                        public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, Object o, final boolean isDelBtn) {
                            final PlistParserManager.EmojiEntry emojiBean = (PlistParserManager.EmojiEntry) o;
                            // Padding cells with no entry that are not the delete slot return
                            // here, so they get no image and no click listener.
                            if (emojiBean == null && !isDelBtn) {
                                return;
                            }

                            Bitmap image = null;
                            try {
                                if(isDelBtn){
                                    viewHolder.iv_emoticon.setImageResource(com.prisavex.fx.R.drawable.cs_face_del_ico_default);
                                } else {
                                    // The entry name picks the asset, so an entry named smile
                                    // loads emotion/smile.png. Only non-delete cells get the
                                    // emoticon background.
                                    image = BitmapFactory.decodeStream(am.open(String.format("emotion/%s.png", emojiBean.name)));
                                    viewHolder.ly_root.setBackgroundResource(R.drawable.cs_bg_emoticon);
                                    viewHolder.iv_emoticon.setImageBitmap(image);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }



                            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(emoticonClickListener != null){
                                        // Passes the entry and the isDelBtn flag to the caller; on
                                        // the delete cell the entry may be null.
                                        emoticonClickListener.onEmoticonClick(emojiBean, 1, isDelBtn);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    }))
                    .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                    .setIconUri(R.drawable.cs_emoji_icon)
                    .build();
            pageSetAdapter.add(emoticonPageSetEntity);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }




    /**
     * Creates an object through the first public constructor that reflection returns. See the
     * index overload for how that constructor is chosen.
     */
    public static Object newInstance(Class clazz, Object... args) throws Exception {
        return  newInstance(clazz, 0, args);
    }

    public static Object newInstance(Class clazz, int index, Object... args) throws Exception {
        // Class.getConstructors gives no guaranteed order, so index picks a constructor reliably
        // only when the class has exactly one public constructor. An index out of range throws
        // ArrayIndexOutOfBoundsException. Arguments that do not fit the chosen constructor make
        // newInstance throw.
        Constructor con = clazz.getConstructors()[index];
        return con.newInstance(args);
    }


    /**
     * Uses EmoticonsAdapter with no click listener, so clicks reach the caller only through the
     * display listener's own handlers.
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getDefaultEmoticonPageViewInstantiateItem(EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return getEmoticonPageViewInstantiateItem(EmoticonsAdapter.class, null, emoticonDisplayListener);
    }


    /**
     * Without a display listener, the adapters created for each page get a fixed item height of
     * DeviceUtils.dpToPx(80) instead.
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class clz, final EmoticonClickListener onEmoticonClickListener) {
        return getEmoticonPageViewInstantiateItem(clz, onEmoticonClickListener, null);
    }


    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class clz,
                                                                                                      final EmoticonClickListener onEmoticonClickListener,
                                                                                                      final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if(pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // The entity's row value is used as the grid's column count, so the 8 set in
                    // addEmojiPageSetEntity gives 8 columns.
                    pageView.setNumColumns(pageEntity.getRow());
                    // The root view is stored before the adapter is created. If reflection or the
                    // cast fails, the stored page keeps an empty grid, and later calls return it
                    // as is.
                    pageEntity.setRootView(pageView);
                    try {
                        // clz needs a public constructor that takes (Context, EmoticonPageEntity,
                        // EmoticonClickListener) in that order, and the result must be an
                        // EmoticonsAdapter.
                        EmoticonsAdapter emoticonsAdapter = (EmoticonsAdapter) newInstance(clz, container.getContext(), pageEntity, onEmoticonClickListener);
                        if(emoticonDisplayListener != null) {
                            emoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        }else {
                            emoticonsAdapter.setItemHeight(DeviceUtils.dpToPx(80));
                        }

                        GridView gridView = pageView.getEmoticonsGridView();
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
                        // Grids whose row value is not 4 are centered in the page. Any page with a
                        // row value of 4 has the centering rule removed.
                        if(pageEntity.getRow() != 4) {
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        } else {
                            lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        }

                        gridView.setLayoutParams(lp);
                        gridView.setAdapter(emoticonsAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }

    public static void delClick(EditText editText) {
        // Only selectionStart is read, so a selected range is not removed as a whole; at most the
        // token or character before its start is deleted.
        int selectionStart = editText.getSelectionStart();
        String string = editText.getText().toString();
        // A cursor at 0, or a negative position when there is no selection, deletes nothing.
        if (selectionStart > 0) {
            String tempStr = string.substring(selectionStart - 1, selectionStart);
            if ("]".equals(tempStr)) {
                // If the text is "hi[smile]" with the cursor at 9, the character before the cursor
                // is ']' and the last '[' at or before index 8 is at 2. Deleting 2..9 leaves "hi".
                int arr = string.lastIndexOf("[", selectionStart - 1);
                if (arr >= 0) {
                    editText.getText().delete(arr, selectionStart);
                    return;
                }
            }
            // Runs when the previous character is not ']' or no '[' comes before it; it removes
            // one character.
            editText.getText().delete(selectionStart - 1, selectionStart);
        }
    }

}
