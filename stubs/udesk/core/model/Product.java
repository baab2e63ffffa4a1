// Stand-in for the Udesk SDK's Product message (not on Maven Central): a product card sent in chat.
package udesk.core.model;

import java.util.List;

public class Product {
    private String name;
    private String url;
    private String imgUrl;
    private List<ParamsBean> params;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public List<ParamsBean> getParams() { return params; }
    public void setParams(List<ParamsBean> params) { this.params = params; }

    public static class ParamsBean {
        private String text;
        private boolean breakX;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public boolean isBreakX() { return breakX; }
        public void setBreakX(boolean breakX) { this.breakX = breakX; }
    }
}
