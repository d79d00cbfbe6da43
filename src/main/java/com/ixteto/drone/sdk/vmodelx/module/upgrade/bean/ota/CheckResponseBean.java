/*
 * Models the reply to an upgrade check: the inherited ResultBean fields plus one Data payload,
 * which nests an UpgradeTask, a ProductPkg and a Product. Every class in the tree implements
 * Serializable, and each field declared here is a primitive, a String or another class of the
 * tree. Nearly all String fields start as empty strings, so a freshly built object returns ""
 * rather than null until a setter or deserializer writes null. Product.accept_remind is the one
 * String left at null. The classes only store and return values and do no checking of their own.
 */
package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ResultBean;

import java.io.Serializable;

public class CheckResponseBean extends ResultBean implements Serializable {

    /**
     * Starts as null, and toString dereferences it without a check, so set it before printing the
     * response.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }

    /**
     * Payload of the check: whether an upgrade is needed, where to fetch it and what it contains.
     * The object fields stay null until set, unlike pkg_url, which starts as an empty string.
     */
    public static class Data implements Serializable {
        /**
         * Defaults to false, so a Data built without this value reports that no upgrade is needed.
         */
        private boolean need_upgrade;
        private String pkg_url = "";
        private UpgradeTask upgrade_task;
        private ProductPkg product_pkg;
        private Product product;

        public boolean isNeed_upgrade() {
            return need_upgrade;
        }

        public void setNeed_upgrade(boolean need_upgrade) {
            this.need_upgrade = need_upgrade;
        }

        public String getPkg_url() {
            return pkg_url;
        }

        public void setPkg_url(String pkg_url) {
            this.pkg_url = pkg_url;
        }

        public UpgradeTask getUpgrade_task() {
            return upgrade_task;
        }

        public void setUpgrade_task(UpgradeTask upgrade_task) {
            this.upgrade_task = upgrade_task;
        }

        public ProductPkg getProduct_pkg() {
            return product_pkg;
        }

        public void setProduct_pkg(ProductPkg product_pkg) {
            this.product_pkg = product_pkg;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        @Override
        public String toString() {
            // Builds a comma-joined key=value line that ends with a trailing comma. The nested
            // objects print through their own toString, which for UpgradeTask and ProductPkg is
            // the default Object form of class name and hash, and null members print as the word
            // null.
            return "need_upgrade=" + need_upgrade + ","
                    + "pkg_url=" + pkg_url + ","
                    + "upgrade_task=" + upgrade_task + ","
                    + "product_pkg=" + product_pkg + ","
                    + "product=" + product + ",";
        }

        /**
         * Describes the task attached to the reply. id defaults to 0 and the four text fields to
         * empty strings, so the getters alone cannot tell an absent value from an explicit 0 or
         * "".
         */
        public static class UpgradeTask implements Serializable {
            private int id;
            private String name = "";
            private String interact_way = "";
            private String upgrade_way = "";
            private String upgrade_type = "";

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getInteract_way() {
                return interact_way;
            }

            public void setInteract_way(String interact_way) {
                this.interact_way = interact_way;
            }

            public String getUpgrade_way() {
                return upgrade_way;
            }

            public void setUpgrade_way(String upgrade_way) {
                this.upgrade_way = upgrade_way;
            }

            public String getUpgrade_type() {
                return upgrade_type;
            }

            public void setUpgrade_type(String upgrade_type) {
                this.upgrade_type = upgrade_type;
            }
        }

        /**
         * Describes the package: numeric id and cost_min, per-language name_* and desc_* variants,
         * and the file_name, ver, size and md5 strings, each settable independently.
         */
        public static class ProductPkg implements Serializable {
            private int id;
            /**
             * Defaults to 0 when not set; no range is enforced, so negative values are stored as
             * given.
             */
            private int cost_min;
            /**
             * name has no language suffix, while the descriptions use desc_zh for the matching
             * entry. Each variant is read on its own, so nothing falls back to another language
             * when one is empty.
             */
            private String name = "";
            private String name_en = "";
            private String name_ru = "";
            private String name_uk = "";
            private String name_de = "";
            private String file_name = "";
            private String ver = "";
            /**
             * Kept as text, so callers must parse it before comparing or summing sizes; an unset
             * size is "" rather than 0.
             */
            private String size = "";
            private String desc_zh = "";
            private String desc_en = "";
            private String desc_ru = "";
            private String desc_uk = "";
            private String desc_de = "";
            private String md5 = "";
            /**
             * Like the other text fields these start empty, in contrast to Product.accept_remind,
             * which starts as null.
             */
            private String accept_desc = "";
            private String accept_name = "";

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName_en() {
                return name_en;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public String getName_ru() {
                return name_ru;
            }

            public void setName_ru(String name_ru) {
                this.name_ru = name_ru;
            }

            public String getName_uk() {
                return name_uk;
            }

            public void setName_uk(String name_uk) {
                this.name_uk = name_uk;
            }

            public String getName_de() {
                return name_de;
            }

            public void setName_de(String name_de) {
                this.name_de = name_de;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getVer() {
                return ver;
            }

            public void setVer(String ver) {
                this.ver = ver;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public int getCost_min() {
                return cost_min;
            }

            public void setCost_min(int cost_min) {
                this.cost_min = cost_min;
            }

            public String getDesc_zh() {
                return desc_zh;
            }

            public void setDesc_zh(String desc_zh) {
                this.desc_zh = desc_zh;
            }

            public String getDesc_en() {
                return desc_en;
            }

            public void setDesc_en(String desc_en) {
                this.desc_en = desc_en;
            }

            public String getDesc_ru() {
                return desc_ru;
            }

            public void setDesc_ru(String desc_ru) {
                this.desc_ru = desc_ru;
            }

            public String getDesc_uk() {
                return desc_uk;
            }

            public void setDesc_uk(String desc_uk) {
                this.desc_uk = desc_uk;
            }

            public String getDesc_de() {
                return desc_de;
            }

            public void setDesc_de(String desc_de) {
                this.desc_de = desc_de;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public String getAccept_desc() {
                return accept_desc;
            }

            public void setAccept_desc(String accept_desc) {
                this.accept_desc = accept_desc;
            }

            public String getAccept_name() {
                return accept_name;
            }

            public void setAccept_name(String accept_name) {
                this.accept_name = accept_name;
            }
        }

        /**
         * Describes the target product: model id and name, an image URL, per-language reminder
         * texts and an optional accept_remind.
         */
        public static class Product implements Serializable {
            private int model_id;
            private String model = "";
            private String img_url = "";
            /**
             * Default reminder in Chinese: keep the aircraft and remote control above 25% battery,
             * and keep them powered and connected during the upgrade. The _en, _ru, _uk and _de
             * fields hold the same two points in English, Russian, Ukrainian and German. Any of
             * them can be replaced by a setter or deserializer.
             */
            private String remind_zh = "1. 请确保飞机与遥控器的电量保持在25%以上；\n" +
                    "2. 升级过程请勿关闭飞机，并保持飞机与遥控器处于连接状态；";
            private String remind_en = "1. Please ensure that the power of the aircraft and the remote control is kept above 25%;\n" +
                    "2. Do not turn off the aircraft during the upgrade process, and keep the aircraft connected to the remote control;";
            private String remind_ru = "1. Убедитесь, что заряд аккумулятора дрона и пульта дистанционного управления выше 25%;\n" +
                    "2. Не выключайте дрон во время обновления и поддерживайте соединение дрона с пультом дистанционного управления;";
            private String remind_uk = "1. Переконайтеся, що заряд батареї дрона та пульта дистанційного керування перевищує 25%;\n" +
                    "2. Не вимикайте дрон під час оновлення та підтримуйте з'єднання дрона з пультом дистанційного керування;";
            private String remind_de = "1. Bitte stellen Sie sicher, dass der Akkustand des Fluggeräts und der Fernsteuerung über 25 % liegt;\n" +
                    "2. Schalten Sie das Fluggerät während des Upgrades nicht aus und halten Sie das Fluggerät mit der Fernsteuerung verbunden;";
            /**
             * The only String without an initializer, so it stays null until set, and toString
             * prints it as null inside the quotes.
             */
            private String accept_remind;

            @Override
            public String toString() {
                // Lists model_id, img_url, every remind text and accept_remind. The default remind
                // texts contain a line break, so the output spans several lines.
                return "Product{" +
                        "model_id=" + model_id +
                        ", img_url='" + img_url + '\'' +
                        ", remind_zh='" + remind_zh + '\'' +
                        ", remind_en='" + remind_en + '\'' +
                        ", remind_ru='" + remind_ru + '\'' +
                        ", remind_uk='" + remind_uk + '\'' +
                        ", remind_de='" + remind_de + '\'' +
                        ", accept_remind='" + accept_remind + '\'' +
                        '}';
            }

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getRemind_zh() {
                return remind_zh;
            }

            public void setRemind_zh(String remind_zh) {
                this.remind_zh = remind_zh;
            }

            public String getRemind_en() {
                return remind_en;
            }

            public void setRemind_en(String remind_en) {
                this.remind_en = remind_en;
            }

            public String getRemind_ru() {
                return remind_ru;
            }

            public void setRemind_ru(String remind_ru) {
                this.remind_ru = remind_ru;
            }

            public String getRemind_uk() {
                return remind_uk;
            }

            public void setRemind_uk(String remind_uk) {
                this.remind_uk = remind_uk;
            }

            public String getRemind_de() {
                return remind_de;
            }

            public void setRemind_de(String remind_de) {
                this.remind_de = remind_de;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getAccept_remind() {
                return accept_remind;
            }

            public void setAccept_remind(String accept_remind) {
                this.accept_remind = accept_remind;
            }
        }
    }
}
