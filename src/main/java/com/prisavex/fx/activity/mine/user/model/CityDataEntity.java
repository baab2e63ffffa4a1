package com.prisavex.fx.activity.mine.user.model;

import java.util.List;

/**
 * One province of the address tree (GET /online/capi/gm/getAddress): its id, display name and
 * cities, each city with its districts.
 */
public class CityDataEntity {
    private int id;
    private String local_name;
    private List<ChildrenBeanX> children;

    public int getId() {
        return id;
    }

    public String getLocal_name() {
        return local_name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /** A city with its districts. */
    public static class ChildrenBeanX {
        private int id;
        private String local_name;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getLocal_name() {
            return local_name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /** A district. */
        public static class ChildrenBean {
            private int id;
            private String local_name;

            public int getId() {
                return id;
            }

            public String getLocal_name() {
                return local_name;
            }
        }
    }
}
