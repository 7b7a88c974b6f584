package org.cocos2dx.javascript.bean;

public class ShareBean {
    public static class DataBean {
        private String shareUrl;
        private String title;
        private String content;
        private String share;

        public DataBean(String shareUrl, String title, String content, String share) {
            this.shareUrl = shareUrl;
            this.title = title;
            this.content = content;
            this.share = share;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getShare() {
            return share;
        }

        @Override
        public String toString() {
            return "DataBean{shareUrl=" + shareUrl + ", title=" + title + ", content=" + content + ", share=" + share + "}";
        }
    }
}
