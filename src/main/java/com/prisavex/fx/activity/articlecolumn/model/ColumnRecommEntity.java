package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.fragment.model.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a column list; only the list that was asked for (videos, articles or sections) is
 * filled.
 */
public class ColumnRecommEntity implements Serializable {

    private List<VideoEntity>   videos;
    private List<Article>       articles;
    private List<SectionEntity> sections;

    public List<VideoEntity> getVideos() {
        return videos;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public List<SectionEntity> getSections() {
        return sections;
    }
}
