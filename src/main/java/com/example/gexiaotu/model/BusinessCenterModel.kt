/*
 * Describes one level, identified by dj_id and dj_name, with its logo and its personal and team
 * targets and progress. Upgrade conditions form a two-level tree: each UpConditBean has a name and
 * a logic string, and its children carry per-item completion, image, target and progress. The
 * level's equity entries sit in a separate flat list.
 */
package com.example.gexiaotu.model

class BusinessCenterModel {
    /**
     * dj_id defaults to 0, unlike the nullable string fields.
     */
    var dj_id: Int = 0
    var dj_name: String? = null
    var dj_logo: String? = null
    var ck_target: String? = null
    var ck_progress: String? = null
    var ck_target_team: String? = null
    var ck_progress_team: String? = null
    var qua_tagert: String? = null
    var qua_progress: String? = null
    var bar_color: String? = null
    var up_condit: List<UpConditBean>? = null
    var dj_equity: List<DjEquityBean>? = null

    class UpConditBean {
        var condit_name: String? = null
        var condit_logic: String? = null
        /**
         * children can be null as well as empty, so callers must handle both.
         */
        var children: List<ChildrenBean>? = null

        class ChildrenBean {
            var condit_name: String? = null
            var condit_logic: String? = null
            /**
             * Completion is kept as a string flag, not a Boolean.
             */
            var is_conplete: String? = null
            var condit_img: String? = null
            var condit_target: String? = null
            var condit_progress: String? = null

        }
    }

    class DjEquityBean {
        var eq_name: String? = null
        var eq_value: String? = null
        var eq_img: String? = null
        var eq_note: String? = null

    }
}
