/*
 * Holds a marketing push payload: an sf_data object with a link URL, plan, message, strategy,
 * audience, plan type and strategy-unit ids, plus a customized block with a tcpJump string. The
 * class only has getters and setters and does no parsing itself.
 */
package com.prisavex.fx.push;

public class PushMessage {

    /**
     * This field stays null until it is set, and getSf_data returns it as is, so callers must
     * check for null.
     */
    private SfDataBean sf_data;

    public SfDataBean getSf_data() {
        return sf_data;
    }

    public void setSf_data(SfDataBean sf_data) {
        this.sf_data = sf_data;
    }

    public static class SfDataBean {
        private String sf_link_url;
        private CustomizedBean customized;
        private String sf_plan_id;
        private String sf_msg_id;
        private String sf_plan_strategy_id;
        private String sf_audience_id;
        private String sf_plan_type;
        private String sf_strategy_unit_id;

        public CustomizedBean getCustomized() {
            return customized;
        }

        public void setCustomized(CustomizedBean customized) {
            this.customized = customized;
        }

        public String getSf_plan_id() {
            return sf_plan_id;
        }

        public void setSf_plan_id(String sf_plan_id) {
            this.sf_plan_id = sf_plan_id;
        }

        public String getSf_audience_id() {
            return sf_audience_id;
        }

        public void setSf_audience_id(String sf_audience_id) {
            this.sf_audience_id = sf_audience_id;
        }

        public String getSf_plan_strategy_id() {
            return sf_plan_strategy_id;
        }

        public void setSf_plan_strategy_id(String sf_plan_strategy_id) {
            this.sf_plan_strategy_id = sf_plan_strategy_id;
        }

        public String getSf_plan_type() {
            return sf_plan_type;
        }

        public void setSf_plan_type(String sf_plan_type) {
            this.sf_plan_type = sf_plan_type;
        }

        public String getSf_msg_id() {
            return sf_msg_id;
        }

        public void setSf_msg_id(String sf_msg_id) {
            this.sf_msg_id = sf_msg_id;
        }

        /**
         * Returns an empty string instead of null, so callers can compare or concatenate without a
         * null check. The strategy-unit id getter does the same, but every other id getter may
         * return null.
         */
        public String getSf_link_url() {
            if (sf_link_url == null)
                return "";
            return sf_link_url;
        }

        public void setSf_link_url(String sf_link_url) {
            this.sf_link_url = sf_link_url;
        }

        public String getSf_strategy_unit_id() {
            if (sf_strategy_unit_id == null)
                return "";
            return sf_strategy_unit_id;
        }

        public void setSf_strategy_unit_id(String sf_strategy_unit_id) {
            this.sf_strategy_unit_id = sf_strategy_unit_id;
        }

        /**
         * The nested customized block. tcpJump may be null, since its getter has no fallback.
         */
        public static class CustomizedBean {
            private String tcpJump;

            public String getTcpJump() {
                return tcpJump;
            }

            public void setTcpJump(String tcpJump) {
                this.tcpJump = tcpJump;
            }
        }
    }
}
