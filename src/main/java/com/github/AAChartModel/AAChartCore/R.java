package com.github.AAChartModel.AAChartCore;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int currentLineHighlightedTextColor = 2130903343;
        public static int currentLineTextColor = 2130903344;
        public static int currentLineTextSize = 2130903345;
        public static int enableDragging = 2130903402;
        public static int enableParticleEffect = 2130903403;
        public static int enablePreviousLines = 2130903404;
        public static int enableUpcomingLines = 2130903405;
        public static int hitScoreThreshold = 2130903496;
        public static int initialScore = 2130903520;
        public static int labelWhenNoLyrics = 2130903555;
        public static int lineSpacing = 2130903637;
        public static int movingPixelsPerMs = 2130903727;
        public static int offProgressTimeThreshold = 2130903747;
        public static int paddingTop = 2130903762;
        public static int pitchIndicatorColor = 2130903780;
        public static int pitchIndicatorRadius = 2130903781;
        public static int pitchStickHeight = 2130903782;
        public static int pitchStickHighlightedColor = 2130903783;
        public static int previousLineTextColor = 2130903793;
        public static int startOfVerseIndicatorColor = 2130904353;
        public static int startOfVerseIndicatorPaddingTop = 2130904354;
        public static int startOfVerseIndicatorRadius = 2130904355;
        public static int startPointHorizontalBias = 2130904356;
        public static int textGravity = 2130904442;
        public static int textSize = 2130904452;
        public static int upcomingLineTextColor = 2130904505;

        private attr() {
        }
    }

    public static final class color {
        public static int default_popular_color = 2131034191;
        public static int highlighted_text_color = 2131034253;
        public static int leading_lines_color = 2131034271;
        public static int local_pitch_indicator_color = 2131034273;
        public static int local_pitch_indicator_emitter_color = 2131034274;
        public static int overpast_wall_end_color = 2131034353;
        public static int overpast_wall_start_color = 2131034354;
        public static int pitch_stick_highlighted_color = 2131034364;
        public static int previous_text_color = 2131034365;
        public static int upcoming_text_color = 2131034487;

        private color() {
        }
    }

    public static final class dimen {
        public static int current_text_size = 2131099749;
        public static int line_spacing = 2131099966;
        public static int local_pitch_indicator_radius = 2131099967;
        public static int normal_text_size = 2131100118;
        public static int padding_top = 2131100134;
        public static int pitch_stick_height = 2131100140;
        public static int start_of_verse_indicator_padding_top = 2131100194;
        public static int start_of_verse_indicator_radius = 2131100195;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int star1 = 2131165745;
        public static int star2 = 2131165746;
        public static int star3 = 2131165747;
        public static int star4 = 2131165748;
        public static int star5 = 2131165749;
        public static int star6 = 2131165750;
        public static int star7 = 2131165751;
        public static int star8 = 2131165752;

        private drawable() {
        }
    }

    public static final class id {
        public static int center = 2131296477;
        public static int left = 2131297057;
        public static int right = 2131297502;

        private id() {
        }
    }

    public static final class string {
        public static int no_lyrics_label = 2131820834;

        private string() {
        }
    }

    public static final class styleable {
        public static int LyricsView_currentLineHighlightedTextColor = 0;
        public static int LyricsView_currentLineTextColor = 1;
        public static int LyricsView_currentLineTextSize = 2;
        public static int LyricsView_enableDragging = 3;
        public static int LyricsView_enablePreviousLines = 4;
        public static int LyricsView_enableUpcomingLines = 5;
        public static int LyricsView_labelWhenNoLyrics = 6;
        public static int LyricsView_lineSpacing = 7;
        public static int LyricsView_paddingTop = 8;
        public static int LyricsView_previousLineTextColor = 9;
        public static int LyricsView_startOfVerseIndicatorColor = 10;
        public static int LyricsView_startOfVerseIndicatorPaddingTop = 11;
        public static int LyricsView_startOfVerseIndicatorRadius = 12;
        public static int LyricsView_textGravity = 13;
        public static int LyricsView_textSize = 14;
        public static int LyricsView_upcomingLineTextColor = 15;
        public static int ScoringView_enableParticleEffect = 0;
        public static int ScoringView_hitScoreThreshold = 1;
        public static int ScoringView_initialScore = 2;
        public static int ScoringView_movingPixelsPerMs = 3;
        public static int ScoringView_offProgressTimeThreshold = 4;
        public static int ScoringView_pitchIndicatorColor = 5;
        public static int ScoringView_pitchIndicatorRadius = 6;
        public static int ScoringView_pitchStickHeight = 7;
        public static int ScoringView_pitchStickHighlightedColor = 8;
        public static int ScoringView_startPointHorizontalBias = 9;
        public static int[] LyricsView = new int[]{2130903343, 2130903344, 2130903345, 2130903402, 2130903404, 2130903405, 2130903555, 2130903637, 2130903762, 2130903793, 2130904353, 2130904354, 2130904355, 2130904442, 2130904452, 2130904505};
        public static int[] ScoringView = new int[]{2130903403, 2130903496, 2130903520, 2130903727, 2130903747, 2130903780, 2130903781, 2130903782, 2130903783, 2130904356};

        private styleable() {
        }
    }
}
