package com.prisavex.fx.widget.dialog

/**
 * These key strings must stay distinct, since a repeated value would make two settings read and
 * write the same entry.
 */
const val IS_CANCELED_ON_TOUCH_OUTSIDE = "isCanceledOnTouchOutside"
const val ARG_ITEM_TYPE = "item_type"
const val ARG_ITEM_THEME = "theme"

const val ARG_ITEM_TIPS_IMG_ID = "tips_img_id"

const val ARG_ITEM_LEFT_TEXT = "left_text"
const val ARG_ITEM_RIGHT_TEXT = "right_text"
const val ARG_ITEM_LEFT_TEXT_ID = "left_text_id"
const val ARG_ITEM_RIGHT_TEXT_ID = "right_text_id"

const val ARG_ITEM_TITLE_TEXT = "title_text"
const val ARG_ITEM_TITLE_TEXT_ID = "title_text_id"
const val ARG_ITEM_TIPS_TEXT = "tips_text"
const val ARG_ITEM_TIPS_TEXT_ID = "tips_text_id"

const val ARG_ITEM_HIGH_LIGHT_ID = "high_light_id"

const val ARG_ITEM_HIGH_LIGHT_COLOR_ID = "high_light_color_id"
const val ARG_ITEM_HIGH_LIGHT_COLOR_ID2 = "high_light_color_id2"

const val ARG_TITLE_COLOR_ID = "titleTextColorId"
const val ARG_MESSAGE_COLOR_ID = "messageTextColorId"
const val ARG_CONFIRM_TXT_COLOR_ID = "confirmTextColorId"
const val ARG_CONFIRM_COLOR_ID = "confirmColorId"
const val ARG_MESSAGE_HIGH_LIGHT = "mHighlight"
const val ARG_MESSAGE_HIGH_LIGHT2 = "mHighlight2"

const val ARG_MESSAGE_COMPANY_NAME = "mCompanyName"
const val ARG_MESSAGE_EMAIL = "mEmail"

const val IS_CANCEL = "is_cancel"


/**
 * Type values run from 0 to 6.
 */
const val CUSTOM_TYPE = 0
const val CUSTOM_SINGLE_TYPE = 1
const val CUSTOM_NO_CLOSE_SINGLE_TYPE = 2
const val NO_TITLE_DOUBLE_BTN_TYPE = 3
const val NO_TITLE_SINGLE_BTN_TYPE = 4
const val EMAIL_LAYOUT = 5
const val IMG_SINGLE_BTN_TYPE = 6

/**
 * Button identifiers start at 10, so none of them equals a type value.
 */
const val CLOSE_BTN = 10
const val LEFT_BTN = 11
const val RIGHT_BTN = 12
