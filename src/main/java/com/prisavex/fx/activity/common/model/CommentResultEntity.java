package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * Answer of a comment submission. Callers only tell success (an entity) from failure (null).
 */
public class CommentResultEntity implements Serializable {
}
