/*
 * Provides a fixed sample widget configuration as one JSON string, describing payload widgets for
 * a main screen and a configuration screen. Its top level has a version object (major 1, minor 0),
 * a main_interface with floating_window and speaker flags plus a widget_list, and a
 * config_interface with a text_input_box plus a second widget_list. These sections line up with
 * the fields of PayloadWidgetInfo. Every widget_type value is one of the names WidgetType.getName
 * returns, so WidgetType.findWidgetType resolves each entry to a known type rather than UNKNOWN.
 * The sample therefore exercises all five widget kinds on at least one screen.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

/**
 * A stateless singleton with no methods, so the sample is read from anywhere as
 * WidgetMock.WIDGET_MOCK_DATA. Because it is a plain val on an object rather than a const, the
 * string is assigned once, when the object is first accessed. The "\n" escapes only format the
 * JSON and are not needed for parsing it.
 */
object WidgetMock {

    /**
     * Nine widgets carry widget_index 0 to 8, each used once across both lists. Indexes 0 to 3 are
     * on the main screen (button, list, switch, scale), and 4 to 8 are on the config screen
     * (button, scale, int_input_box, switch, list). Wherever customize_rc_buttons_config appears,
     * its mapping_config_display_order equals the widget_index. Only the two scale widgets add
     * button_value_step_length 5. Index 6 has no such config, only int_input_box_hint. Only
     * main-screen widgets and their list items name icon files, and the switch at index 2 alone
     * has differing selected and unselected icons.
     */
    val WIDGET_MOCK_DATA = "{\n" +
            "  \"version\": {\n" +
            "    \"major\": 1,\n" +
            "    \"minor\": 0\n" +
            "  },\n" +
            "  \"main_interface\": {\n" +
            "    \"floating_window\": {\n" +
            "      \"is_enable\": true\n" +
            "    },\n" +
            "    \"speaker\": {\n" +
            "      \"is_enable_tts\": true,\n" +
            "      \"is_enable_voice\": true\n" +
            "    },\n" +
            "    \"widget_list\": [\n" +
            "      {\n" +
            "        \"widget_index\": 0,\n" +
            "        \"widget_type\": \"button\",\n" +
            "        \"widget_name\": \"按钮\",\n" +
            "        \"icon_file_set\": {\n" +
            "          \"icon_file_name_selected\": \"icon_button1.png\",\n" +
            "          \"icon_file_name_unselected\": \"icon_button1.png\"\n" +
            "        },\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 0\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 1,\n" +
            "        \"widget_type\": \"list\",\n" +
            "        \"widget_name\": \"列表\",\n" +
            "        \"list_item\": [\n" +
            "          {\n" +
            "            \"item_name\": \"选项_1\",\n" +
            "            \"icon_file_set\": {\n" +
            "              \"icon_file_name_selected\": \"icon_list_item1.png\",\n" +
            "              \"icon_file_name_unselected\": \"icon_list_item1.png\"\n" +
            "            }\n" +
            "          },\n" +
            "          {\n" +
            "            \"item_name\": \"选项_2\",\n" +
            "            \"icon_file_set\": {\n" +
            "              \"icon_file_name_selected\": \"icon_list_item2.png\",\n" +
            "              \"icon_file_name_unselected\": \"icon_list_item2.png\"\n" +
            "            }\n" +
            "          }\n" +
            "        ],\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 1\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 2,\n" +
            "        \"widget_type\": \"switch\",\n" +
            "        \"widget_name\": \"开关\",\n" +
            "        \"icon_file_set\": {\n" +
            "          \"icon_file_name_selected\": \"icon_switch_select.png\",\n" +
            "          \"icon_file_name_unselected\": \"icon_switch_unselect.png\"\n" +
            "        },\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 2\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 3,\n" +
            "        \"widget_type\": \"scale\",\n" +
            "        \"widget_name\": \"范围条\",\n" +
            "        \"icon_file_set\": {\n" +
            "          \"icon_file_name_selected\": \"icon_scale.png\",\n" +
            "          \"icon_file_name_unselected\": \"icon_scale.png\"\n" +
            "        },\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 3,\n" +
            "          \"button_value_step_length\": 5\n" +
            "        }\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"config_interface\": {\n" +
            "    \"text_input_box\": {\n" +
            "      \"widget_name\": \"文本输入框\",\n" +
            "      \"placeholder_text\": \"请输入消息\",\n" +
            "      \"is_enable\": true\n" +
            "    },\n" +
            "    \"widget_list\": [\n" +
            "      {\n" +
            "        \"widget_index\": 4,\n" +
            "        \"widget_type\": \"button\",\n" +
            "        \"widget_name\": \"按钮 4\",\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 4\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 5,\n" +
            "        \"widget_type\": \"scale\",\n" +
            "        \"widget_name\": \"范围条 5\",\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 5,\n" +
            "          \"button_value_step_length\": 5\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 6,\n" +
            "        \"widget_type\": \"int_input_box\",\n" +
            "        \"widget_name\": \"整形值输入框 6\",\n" +
            "        \"int_input_box_hint\": \"unit:s\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 7,\n" +
            "        \"widget_type\": \"switch\",\n" +
            "        \"widget_name\": \"开关 7\",\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 7\n" +
            "        }\n" +
            "      },\n" +
            "      {\n" +
            "        \"widget_index\": 8,\n" +
            "        \"widget_type\": \"list\",\n" +
            "        \"widget_name\": \"列表 8\",\n" +
            "        \"list_item\": [\n" +
            "          {\n" +
            "            \"item_name\": \"选项 1\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"item_name\": \"选项 2\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"item_name\": \"选项 3\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"item_name\": \"选项 4\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"customize_rc_buttons_config\": {\n" +
            "          \"is_enable\": true,\n" +
            "          \"mapping_config_display_order\": 8\n" +
            "        }\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "}"

}
