/*
 * A parsed response whose data has two independent lists. Title entries each wrap a classify code
 * and message. List entries have an id, a title and their own classify. The only shape the two
 * lists share is classify with its code and message.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ServiceDocumentsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<TitleBean> title;
        private List<ListBean> list;

        public List<TitleBean> getTitle() {
            return title;
        }

        public void setTitle(List<TitleBean> title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;

            /**
             * id has a getter but no setter, so reflective mapping alone fills it.
             */
            public String getId() {
                return id;
            }
            /**
             * Declared among the methods, which changes nothing, since Gson maps fields by name,
             * not by position.
             */
            private ClassifyBean classify;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ClassifyBean getClassify() {
                return classify;
            }

            public void setClassify(ClassifyBean classify) {
                this.classify = classify;
            }

            /**
             * Same fields as TitleBean.ClassifyBean but a distinct type, so the two cannot be
             * assigned to each other; compare their code strings instead.
             */
            public static class ClassifyBean {

                private String message;
                private String code;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        public static class TitleBean {

            private ClassifyBean classify;

            public ClassifyBean getClassify() {
                return classify;
            }

            public void setClassify(ClassifyBean classify) {
                this.classify = classify;
            }

            /**
             * Same fields as ListBean.ClassifyBean, kept as a separate type.
             */
            public static class ClassifyBean {

                private String message;
                private String code;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
