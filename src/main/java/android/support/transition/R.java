package android.support.transition;

public final class R {
    public static final class id {
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296304;
        public static final int blocking = 2131296310;
        public static final int chronometer = 2131296351;
        public static final int forever = 2131296425;
        public static final int ghost_view = 2131296431;
        public static final int icon = 2131296443;
        public static final int icon_group = 2131296444;
        public static final int info = 2131296466;
        public static final int italic = 2131296473;
        public static final int line1 = 2131296480;
        public static final int line3 = 2131296481;
        public static final int normal = 2131296555;
        public static final int notification_background = 2131296557;
        public static final int notification_main_column = 2131296558;
        public static final int notification_main_column_container = 2131296559;
        public static final int parent_matrix = 2131296565;
        public static final int right_icon = 2131296591;
        public static final int right_side = 2131296592;
        public static final int save_image_matrix = 2131296596;
        public static final int save_non_transition_alpha = 2131296597;
        public static final int save_scale_type = 2131296598;
        public static final int tag_transition_group = 2131296660;
        public static final int text = 2131296663;
        public static final int text2 = 2131296665;
        public static final int time = 2131296727;
        public static final int title = 2131296728;
        public static final int transition_current_scene = 2131296786;
        public static final int transition_layout_save = 2131296787;
        public static final int transition_position = 2131296788;
        public static final int transition_scene_layoutid_cache = 2131296789;
        public static final int transition_transform = 2131296790;
    }
}
