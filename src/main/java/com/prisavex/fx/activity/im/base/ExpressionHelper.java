/*
 * Turns bracketed face tokens into image spans for display and edits face text in an EditText.
 * parse and the TIMElem getString put animated GIF spans on their text and redraw the given
 * TextView on each frame update. The map-based getString and dealExpression swap tokens found in a
 * name map for scaled PNG spans from the emotion folder. viewPagerItem, getPagerCount and
 * initStaticExpressions split asset face names into grid pages with a delete cell at the end.
 * Clicks in those grids call getFace and insert to add a face, or delete to remove text before the
 * cursor.
 */
package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.expression.AnimatedGifDrawable;
import com.prisavex.fx.activity.im.base.expression.AnimatedImageSpan;
import com.prisavex.fx.activity.im.base.expression.ExpressionGVAdapter;
import unnamed.DeviceUtils;
import unnamed.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionHelper {

	/**
	 * Each match of [...] is first tried as an animated GIF and, if that fails, as a static
	 * bitmap. Text that neither can load stays plain.
	 */
	public static SpannableStringBuilder parse(Context context, TextView tvContent, CharSequence text) {
		SpannableStringBuilder style = new SpannableStringBuilder(text);
		Pattern rex = Pattern.compile("\\[[^\\]]+\\]");
		Matcher matcher = rex.matcher(text);
		while (matcher.find()) {
			String expression = matcher.group();
			String path;
			try {
				// The asset name drops the first 4 and last 5 characters of the token. For
				// "[ab_12.png]" (11 characters) that is substring(4, 6), "12", which opens
				// src/app/assets/g/12.gif. A token shorter than 9 characters makes substring
				// throw, which goes straight to the fallback below.
				path = "src/app/assets/g/"+ expression.substring(4, expression.length() - 5) + ".gif";
				InputStream is = context.getAssets().open(path);
				final TextView gifTextView = tvContent;
				// The Handler is bound to the calling thread's looper, so parse must run on a
				// thread with a Looper. Each GIF frame update invalidates tvContent so the span
				// redraws.
				style.setSpan(new AnimatedImageSpan(new AnimatedGifDrawable(is, new AnimatedGifDrawable.UpdateListener() {
					@Override
					public void update() {
						gifTextView.postInvalidate();
					}
				}), new Handler()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				is.close();
			} catch (Exception e) {
				// Fallback: the token without its brackets is opened as an asset file name from
				// the asset root. If that also fails, the error is printed and no span is set.
				String faceName = expression.substring(1, expression.length() - 1);
				try {
					style.setSpan(new ImageSpan(context, BitmapFactory.decodeStream(context.getAssets().open(faceName))), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				e.printStackTrace();
			}
		}
		return style;
	}
	
	/**
	 * 插入表情的名字
	 * @param context 上下文
	 * @param faceName 表情的名字
	 */
	public static SpannableStringBuilder getFace(Context context, String faceName){
		SpannableStringBuilder style = new SpannableStringBuilder();
		try {
			// The face name is appended before the asset is opened, so if the image cannot be
			// loaded the returned text is still "[name]", just without an image.
			String str = "["+faceName+"]";
			style.append(str);
			style.setSpan(new ImageSpan(context, BitmapFactory.decodeStream(context.getAssets().open(faceName))), style.length()-str.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return style;
	}

	/**
	 * 向EditText中插入内容
	 * @param editText 编辑框
	 * @param insertText 插入的文本
	 */
	public static void insert(EditText editText, CharSequence insertText) {
		int start = Selection.getSelectionStart(editText.getText());
		int end = Selection.getSelectionEnd(editText.getText());
		// A selected range is removed first, so the face replaces the selection rather than being
		// added next to it.
		if(start!=end){
			editText.getText().replace(start, end, "");
		}
		int index = Selection.getSelectionEnd(editText.getText());
		editText.getText().insert(index, insertText);
	}

	/**
	 * 从editText中删除光标前文本
	 * @param editText 被删除内容的控件
	 */
	 public static void delete(EditText editText){
		 // Does nothing on empty text or with the cursor at position 0 or before it. Otherwise a
		 // selection is deleted as a whole, and a collapsed cursor removes a 12-character face
		 // token or one character.
		 if(editText.getText().length()==0){
			 return;
	     }
		 int end = Selection.getSelectionEnd(editText.getText());
		 int start = Selection.getSelectionStart(editText.getText());
		 if(end <= 0){
			 return;
		 }
		 if(end != start){
			 editText.getText().delete(start, end);
			 return;
		 }
		 boolean f = isDeletePng(editText, end);
		 if(f){
			 // With "hi[abcdefghij]" and the cursor at 14, the last 12 characters form a token, so
			 // 2..14 is removed. Tokens of any other length are removed one character at a time.
			 editText.getText().delete(end - 12, end);
		 }else{
			 editText.getText().delete(end-1, end);
		 }
	 }


	/**
	 * 判断删除的是否为表情
	 * @param editText 被删除内容的控件
	 * @param cursor 光标位置
	 */
	public static boolean isDeletePng(EditText editText, int cursor){
		// True only when the 12 characters just before cursor are exactly one [...] token with no
		// ']' inside. Fewer than 12 characters always gives false.
		String str = editText.getText().toString().substring(0, cursor);
		boolean isDeletePng = false;
		if(str.length() >= 12){
			if(Pattern.compile("\\[[^\\]]+\\]").matcher(str.substring(str.length() - 12, str.length())).matches()){
				isDeletePng = true;
			}
		}
		return isDeletePng;
	}
	
	
	// 显示表情页
	public static View viewPagerItem(final Context context, int position, List<String> staticFacesList, int columns, int rows, final EditText editText) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.cs_layout_expression_gridview, null);
		GridView gridview = (GridView) layout.findViewById(R.id.chart_face_gv);

		List<String> subList = new ArrayList<String>();
		// Each page holds one cell fewer than the grid so the delete entry can take the last cell.
		// With 3 rows and 7 columns, COUNT is 20, and page 2 shows faces 40..59, cut off at the
		// list size.
		int COUNT = rows * columns - 1;
		subList.addAll(staticFacesList.subList(position * (COUNT), (position + 1) * (COUNT) > staticFacesList.size() ? staticFacesList.size() : (position + 1) * (COUNT)));
		subList.add("_del.png");
		// 生成表情对应的TextView
		ExpressionGVAdapter gridViewAdapter = new ExpressionGVAdapter(subList, context);
		gridview.setAdapter(gridViewAdapter);
		gridview.setNumColumns(columns);

		// 表情的单击事件
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Relies on each grid item being a LinearLayout whose second child is a
					// TextView holding the face name. Any other layout throws ClassCastException,
					// which is only printed.
					LinearLayout linear = (LinearLayout) view;
					TextView textView = (TextView) linear.getChildAt(1);
					String str = textView.getText().toString();
					// Any name containing "_del", including the "_del.png" entry added above,
					// deletes instead of inserting.
					if (!str.contains("_del")) {
						insert(editText, getFace(context, str));
					} else {
						delete(editText);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		return gridview;
	}

	// 返回表情页数
	public static int getPagerCount(int staticFacesListSize, int columns, int rows) {
		// This is the ceiling of size divided by the cells per page, columns*rows-1. For 45 faces
		// on a 3x7 grid, 45 % 20 is not 0, so there are 45/20+1 = 3 pages. A 1x1 grid divides by
		// zero.
		int PagerCount = (staticFacesListSize) % (columns * rows - 1) == 0 ? staticFacesListSize / (columns * rows - 1) : staticFacesListSize / (columns * rows - 1) + 1;
		return PagerCount;
	}

	// 初始化表情
	public static List<String> initStaticExpressions(Context context) {
		// face目录下的文件
		List<String> staticFacesList = null;
		try {
			// The list exists before the asset listing is read, so a failed listing returns an
			// empty list, not null.
			staticFacesList = new ArrayList<String>();
			String[] faces = context.getAssets().list("src/app/assets/p");
			// 将Assets中的表情名称转为字符串一一添加进staticFacesList
			for (int i = 0; i < faces.length; i++) {
				staticFacesList.add(faces[i]);
			}
			// 去掉删除图片
			staticFacesList.remove("del.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return staticFacesList;
	}

	
	/**
	 * Errors from dealExpression are logged. The text is returned with whatever spans were set
	 * before the failure.
	 */
	public static SpannableString getString(Map<String, String> faceMap, Context context, String message) {
		SpannableString spannableString = new SpannableString(message);
		Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE); // 正则表达式，匹配所发送消息里是否包含会有表情

		try {
			dealExpression(context, spannableString, sinaPatten, 0, faceMap);
		} catch (Exception e) {
			Log.e("dealExpression", e.getMessage());
		}
		return spannableString;
	}

	
	/**
	 * Each call spans only the first token at or after start whose name is in faceMap, then
	 * recurses from the end of that token and stops its own loop. Each matched face therefore adds
	 * one level of recursion.
	 */
	public static void dealExpression(Context context, SpannableString spannableString, Pattern patten, int start, Map<String, String> faceMap) throws Exception {
		Matcher matcher = patten.matcher(spannableString);
		while (matcher.find()) {
			String key = matcher.group();
			// Every call scans from the beginning of the text, so matches before start are skipped
			// here.
			if (matcher.start() < start) {
				continue;
			}
			String _name = faceMap.get(key);
			
			// Tokens that are not in faceMap, or that map to an empty name, stay plain text.
			if (TextUtils.isEmpty(_name)) {
				continue;
			}
			
			try {
				// 通过匹配得到的表情名打开图片资源
				InputStream in = context.getAssets().open(String.format("emotion/%s.png", _name));
				if(in == null){
					in.close();
					continue;
				}
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				Matrix matrix = new Matrix();
				// The bitmap is scaled in both directions by the factor DeviceUtils.dpToPx(1.2f)
				// returns.
				matrix.postScale(DeviceUtils.dpToPx(1.2f), DeviceUtils.dpToPx(1.2f));
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
				ImageSpan span = new ImageSpan(newbmp);
				
				// 计算该图片名字的长度,也就是要替换的字符串的长度
				int end = matcher.start() + key.length();
				// 将该图片替换字符串中规定的位置中
				spannableString.setSpan(span, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				// Recursion stops once a token ends the text, since nothing can follow it.
				if (end < spannableString.length()) {
					dealExpression(context, spannableString, patten, end, faceMap);
				}
				in.close();
				break;
			} catch (IOException e) {
				// An image that cannot be opened leaves its token as text, and the scan goes on to
				// the next match.
				continue;
			}
		}
	}


	/**
	 * Text elements are appended as they are. Face elements become their index digits covered by
	 * an animated GIF span. All other element types are skipped.
	 */
	public static SpannableStringBuilder getString(List<TIMElem> elemList, Context context, final TextView gifTextView) {
		SpannableStringBuilder out = new SpannableStringBuilder();
		int i = 0;
		while (i < elemList.size()) {
			switch (elemList.get(i).getType()) {
				case Text:
					out.append(((TIMTextElem) elemList.get(i)).getText());
					break;
				case Face:
					TIMFaceElem e = (TIMFaceElem) elemList.get(i);
					InputStream in;
					int len = out.length();
					try {
						in = context.getAssets().open(String.format("src/app/assets/g/%d.gif", e.getIndex()));
						out.append(String.valueOf(e.getIndex()));
						final Handler handler = new Handler();
						out.setSpan(new AnimatedImageSpan(new AnimatedGifDrawable(in, new AnimatedGifDrawable.UpdateListener() {
							@Override
							public void update() {
								gifTextView.postInvalidate();
							}
						}), handler), len, len + getNumLength(e.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						in.close();
					} catch (IOException e1) {
					}
					break;
				default:
					break;
			}
			i++;
		}
		return out;
	}

	/**
	 * Counts the characters of the decimal form, including a minus sign; 105 gives 3 and -7 gives
	 * 2.
	 */
	private static int getNumLength(int num) {
		String s = String.valueOf(num);
		return s.length();
	}
}
