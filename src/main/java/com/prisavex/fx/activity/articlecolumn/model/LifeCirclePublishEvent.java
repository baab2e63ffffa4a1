/*
 * Event wrapping one publish-result entity. It is passed to the constructor, held by reference
 * rather than copied, and returned unchanged by getEntity.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity;

import java.io.Serializable;

public class LifeCirclePublishEvent implements Serializable {
    private ResPublishLifeActEntity entity;

    public LifeCirclePublishEvent(ResPublishLifeActEntity entity) {
        this.entity = entity;
    }

    public ResPublishLifeActEntity getEntity() {
        return entity;
    }
}
