/**
 * Holds the program's Japanese interface text as static strings and string arrays, grouped under
 * nested static classes. Nothing here computes anything. The only run-time work is class
 * initialization, which builds a nested class's arrays the first time that class is used. Every
 * array is a plain ordered list, so any code that picks an entry by position depends on this exact
 * order and count. The fields are static, package-visible and not final, so code in the same
 * package can replace a whole array or a single entry while the program runs.
 */
class language {

    static class StartApplet {
        static String[] notice = {
            "メインプログラムの準備をしています．",
            "最大で１分ほどかかります．",
        "もう少しお待ちください．"};
    }

    /**
     * Text for the main window. The arrays are kept separate per menu, so editing one menu's list
     * never shifts the positions in another.
     */
    static class main_Frame {

        static String title = "一次変換";
        static String [] topMenus = {"Transform"};
        
        static String[] topLabels = {"Original", "Transformed"};

        /**
         * Nine top-level menu titles, one per position. If the menus are matched by index,
         * inserting a title here shifts every later menu.
         */
        static String[] menubar = {
            "ファイル", "直線・曲線", "塗りつぶし図形", "グラフ・イメージ等",
            "描写のプロパティ", "図形編集", "基底", "１次変換", "ヘルプ"
        };

        /**
         * Mixes Japanese entries with the literal "language" as its last item. An entry added
         * before it changes that item's position from 9.
         */
        static String[] menuItems0 = {
            "新規作成", "ファイルを開く", "名前をつけて保存", "上書き保存", "印刷",
            "ファイルを閉じる", "別の窓（変換窓）を開く", "変換窓を閉じる","描写モードのリセット","language"
        };

        static String[] menuItems3 = {
            "消しゴム", "点", "文字入力", "グラフ", "イメージ選択"
        };
        
        /**
         * Two print choices, one page or split over two pages, followed by the single failure
         * message used when printing does not succeed.
         */
        static String[] printMenu = {"１ページにまとめて印刷","２ページに分けて印刷"};
        static String printError = "印刷できませんでした.";

        static String[] menuItems4 = {
            "スムージング有り⇔無し",
            "色の選択", 
            "線種・太さ", 
            "塗りつぶしの種類",
            "座標系の間隔"
        };

        static String[] menuItems5 = {
            "やり直し", "やり直しのやり直し", "全図形・全履歴消去", "図形選択編集開始"
        };

        static String[] menuItems6 = {
            "Base set"
        };

        static String[] menuItems1 = {
            "直線", "ベクトル", "長方形", "円","楕円",
            "折れ線", "多角形", "正多角形",
            "落書き曲線", "２次ベジエ曲線", "３次ベジエ曲線",
            "連続２次ベジエ曲線", "連続３次ベジエ曲線"
        };

        static String[] menuItems7 = {
            "行列のセットと変換", "変換"
        };

        /**
         * Twelve fill-pattern names; position 0 means no fill and position 1 a solid fill.
         * fillPatternColors below holds just two colour suffixes, white and black.
         */
        static String[] fillPatternDesigns = {
            "塗りつぶしなし", "無地の塗りつぶし", "チェック",
            "網目", "タイル", "斜線1", "斜線2", "縦線", "横線",
            "ストライプ", "縦霞線", "横霞線"
        };

        static String[] fillPatternColors = {
            "(白)", "(黒)"
        };

        static String[] popupMenuItems = {
            "移動",
            "消去",
            "複製",
            "色の変更",
            "線種・太さの変更",
            "塗りつぶしの変更",
            "テキストの変更",
            "次の図形を選択",
            "図形選択編集終了"
        };

        /**
         * Five point sizes, ordered from extra-small to extra-large, so a larger index names a
         * larger size.
         */
        static String[] dotsizes = {
            "特小", "小さい", "普通", "大きい", "特大"
        };

        /**
         * Thirty-two hint messages, indices 0 to 31. The first entry and the line-width entry are
         * each joined from two literals with +, so each still counts as one element. For example,
         * index 30 is the "printing in progress" notice and 31 asks for portrait paper. A stray
         * comma in place of a + would add an element and shift every later index by one.
         */
        static String[] onePointMessages1 = {
            "         上の画面にメニューから図形,色などを選んで、自由に書いてください."
            + "       ", "マウスをドラッグしてください. マウスを離すと図形が確定します.",
            "「マウスをドラッグして離す」を繰り返して頂点を決定したら,1回だけクリックして下さい.",
            "マウスをドラッグして離すと, 始点と終点が決まります.",
            "文字を書きたい場所の上で, マウスをクリックしてください.",
            "グラフの入力が終わったら, ダイアログを閉じてください.",
            "イメージの入力が終わったら, ダイアログを閉じてください.",
            "点を書きたい場所の上で, マウスで押してください. ",
            "正多角形の辺の数を入力してください. ただし, 辺の数は３以上２４以下です.",
            "こすって消してください. 背景色の長方形を重ねることで, 消します.",
            "スムージングONにすると,曲線の周囲を中間色で塗って, 滑らかに見せます.",
            "色を選択してください.選択画面が現れるまで時間がかかることがあります.",
            "曲線の太さと線種を選択してください." + "「塗りつぶし」の時には, 効きません.",
            "座標系の間隔を選択してください.すでに書かれた図形の位置は変えません.",
            "塗りつぶしの「柄そのもの」は, 一次変換されません.",
            "緑の四角をドラッグしてください. クリックすると, 図形が確定します.",
            "赤い丸や,緑の四角をドラッグしてください. ダブルクリックすると, 図形が確定します. ",
            "マウスをダブルクリックすると, 図形が確定します.",
            "最初にかかれた図形まで戻って表示します.",
            "最初に「やり直し」をはじめた図形まで戻ります. ",
            " そして誰もいなくなった...",
            "右クリックをすると「編集メニュー」が現れます. 個別編集の間は,他の動作ができません.",
            "マウスでドラッグしてください.", "「やり直し」を押すと, 図形は復活します. ",
            "図形は重なっています. 「移動」させないと見えません. ",
            "テキストを変更します. 2文字以上または文字が大きい時は,文字自体も一次変換します.",
            "選択したい図形をクリックしても,選択できます. ダブルクリックすると順に変わっていきます.",
            "線の太さと線種を選んでください",
            "ファイル名は、ご自由に付けてください. 拡張子も無くてもかまいません.",
            "ファイルを探しだして, クリックしてください.", "現在印刷中です. しばらく,お待ちください.",
            "紙は縦長にセットしてください."
        };

        static String[] onePointMessages2 = {
            "書き終わったら、メニューから一次変換を選んで、変換してください."
        };

        /**
         * Entry 0 is a prefix label, ": Draw mode ", and entries 1 to 7 are the mode names, so a
         * mode's name sits at its index plus one.
         */
        static String[] drawModes = {
            ": Draw mode ", "ニュートラル", "連続ベジエ曲線"
            , "塗りつぶし", "テキスト変更", "イメージ", "グラフ描写", "個別編集中"
        };

        /**
         * The first entry is the heading "変換モード" and the four animation choices follow it. The
         * last entry is a single space, not a mode name.
         */
        static String[] transModeChoice = {
            "変換モード", "動画：無し", "動画：回転１", "動画：回転２", "動画：固有値 ", " "
        };

        static String[] myButtons = {
            "変換モード", "現在の変換行列",
            "巻戻し", "プレイ", "ポーズ",
            "早送り", "停止している時は スライダーを動かせます",
            "スピード", "変換する", "クリックして下さい"
        };
        
        static String matrix = "現在の変換行列";
        
        /**
         * Dialog text for entering a regular polygon's side count.
         */
        static class polygonDialog {
            static String title = "辺数入力";
            static String label = "辺の数 n を入力してください.";
            /**
             * States the allowed range of 3 to 24 sides. The same limit is written out again in
             * onePointMessages1, so a change to the range needs both strings edited.
             */
            static String notice = "ｎは３以上２４以下で指定してください.";
            static String [] buttons = {"決定","変更"};
        }
        
        static class mycanvas2 {
            static String [] warning = {
                "実数の固有値は存在しません.",
            "変換モード または 行列を変更してください."};
            
        }

    }

    static class transform_win {
        static String title = "１次変換 入力";
        static String[] buttons = {
            "変換", "デフォルト", "パレット", "Close", "固有ベクトル"
        };
        static String[] checkboxes = {
            "変換された座標系を 表示する.", "基本ベクトルを表示、変換する.",
            "フォントの形も変換する."
        };

        static String[] advancedTypes = {"表示しない", "左側（オリジナル画面）の設定　",
        "右側（変換画面）の設定", "固有値と固有ベクトル", "発展的な設定"};

        static String subtitle = "ー e1,e2 は 基底ベクトルで，実線の格子の元です ー";
        /**
         * Parse-error and help text for the matrix entry. Embedded \n characters split a message
         * into separate visual lines. The bracket, brace and multiplication-sign messages repeat
         * those in myGraph.notices, but with full-width brackets here and half-width ones there.
         */
        static String[] comments = {
            "大きい文字、 または２つ以上の文字を扱う時は、\n 正確に表示するために、フォントも変換します.",
            "括弧が閉じていません.",
            "\" { や } \" は使えません.\n \"（ や ）\" を使って下さい.",
            "掛け算の記号（＊）は省略できません.",
            "4つの四角の中に数字を入れて、「変換」ボタンを押してください.\n"
            + " 空白のままにはできません. 例えば、\"x\"は \"1 x\" にしてください.\n"
            + " 記号だけの入力もできません. 例えば、\"-x\"は \"-1 x\" にしてください.\n"
            + " 分数は、斜線を使って下さい. 例えば、\"3分の2\" は \"2/3\" となります."
        };

        static String [] labels = {
            "三角関数入力：ラジアン単位のとき, sin(),cos(),tan(). 円周率は pi",
            "度(°)単位のとき,先頭大文字の Sin(),Cos(),Tan()を使ってください.",
            "直接書き込むか,パレットを開いて入力してください.",
            "対称軸を表示する", 
            "[e1,e2]の像",
            "［(1,0),(0,1)］の像",
            "基底ベクトルの表示",
            "斜交格子の表示",
            "直交格子の表示",
            "平行四辺形の表示"
        };
        
        static String [] animationLabels = {
            "アニメーション", "回転と拡大２", "回転と拡大１", "固有値",
        "その他", "速さ", "フレーム数"};

        static class Palette {

            /**
             * Apart from the title, each prompt is split by "\n" between "currently" and the unit
             * (times, degrees), so whatever uses it sees a before part and an after part around
             * the current value. The ranges in the text (0° to 360°, 0° to 180°, -5 to 5) are only
             * wording; nothing here enforces them.
             */
            static String[] labels = {
                "入力パレット","拡大率を入力して下さい. 現在の拡大率は \n 倍です.",
                "回転角θ(0°≦θ＜360°)を入力して下さい. 現在 \n 度です.",
                "x軸との回転角θ(0°～180°) を入力して下さい. ",
                "現在 \n 度です. ","つぶしのパラメータ k(-5～5)を入力して下さい. 現在 \n です."};

            /**
             * Five transformation kinds: scaling, rotation, reflection, and shear along x and
             * along y. Their order matches neither labels nor buttons, so the three arrays are
             * indexed independently.
             */
            static String[] checkboxes = {"原点中心の拡大・縮小",
                "原点中心の回転",
                "原点を通る直線に関する対称移動",
                "x軸に平行な方向へのつぶし(shear)",
                "y軸に平行な方向へのつぶし(shear)"};

            static String[] buttons = {"変換入力","初期設定へ戻す"};

        }

    }
    
    static class myGraph{
        static String[] buttons = {
            "描く", "やり直し", "パレット", "Close"
        };
        
        static String[] labels = {
            "下に関数を直接入力するか, パレットを開いてください.",
            "では「グラフその物」は消去しません. メニューの「編集」をご利用下さい",
            " （パラメータには \" t \" を使ってください. ）"
        };
        static String checkbox = "パラメータ表示関数の利用";

        /**
         * Entry 0 is a prefix for domain errors, and the rest are complete messages for bracket,
         * brace, multiplication-sign, domain and expression errors.
         */
        static String[] notices ={
            "変域入力エラー:" ,
            "括弧が閉じていません.",
            " \" { や } \" は使えません.\n \" ( や ) \" を使ってください.",
            "掛け算の記号(*) は省略できません.",
            "変域を正しく指定してください.",
        "関数式を正しく入力してください."};
        
        static class mathPalette{
            static String [] functionNames ={ 
		"三角関数(単位ラジアン)", "逆三角関数(単位ラジアン)", 
                "指数・対数関数(底は e)", "正の平方根",
                "絶対値", "最大・最小値(xとy)",
		"加減乗除,累乗",
                "数学定数" 
            };
            /**
             * Sample expressions written with full-width and symbolic characters such as ÷ and π,
             * meant to be read rather than parsed.
             */
            static String [] examples = {
                "＋,－,＊,／,＾","(x-3)÷(2x+1)","sin(2πx)"
            };
            /**
             * Pairs of descriptive names followed by single operator glyphs, then constant names.
             * The list is flat, so each pairing exists only through position.
             */
            static String [] labels ={
                "x,yの最大値",
                "x,yの最小値",
                "和",
                "差",
                "積",
                "商",
		"＋",
                "－",
                "×",
                "÷",
		"＾", "累乗", "e(自然対数の底)",
                "π(円周率)"
            };
        
            static String [] radiobuttons = {
                "x 成分の入力",
                "y 成分の入力",
            };
        
            static String[] tabtitles = {
                "基本関数リスト","入力パレット"
            };
        }
            
        
    }
    
    /**
     * Shared yes/no captions and a "don't show this warning again" checkbox label for confirmation
     * dialogs.
     */
    static class myDialogs{
        static String label = "この警告を、もう表示しない.";
        static String [] yesOrNo ={"はい","いいえ"};
    }
    
    static class ClosingDialog{
        static String notice = "この窓を本当に閉じますか？";
    }
    
    static class myAxes{
        static String [] buttons ={"指定した間隔に変更する","初期設定の間隔に戻す"};
        static String [] labels ={"Scroll bar を動かして座標系の間隔を指定して下さい.","現在の間隔は","ピクセルです."};
    }
    
    static class fileSaveDialog{
        static String [] titles ={"ファイル保存","ファイル選択"};
        /**
         * Four file messages. Entry 1 holds two choice captions, copy and don't copy, in one
         * string separated by \n, so anything that needs them apart has to split on the newline.
         */
        static String [] notices ={"JPG,PNGファイルをコピーしますか?\n コピーしないと、元のファイルがなくなったり\n 移動されたりした場合は表示できなくなります.\n GIFファイルはコピーできませんので、消去したり\n 移動したりすると,表示できなくなります.\n ( 画像ファイルをコピー した場合, ファイルは,\n 自動的には消去されません.もし消去する場合は,\n カレント フォルダーの$のついたファイルから,\n 適切なものを選び, 手動で消去してください.)",
        "コピーする\n コピーしない",
        "GIFファイルは,自動ではコピーされません.\n したがって,元のGIFファイルを消去したり,移動したりすると\n 画像ファイルを表示することができなくなります.",
        "ファイルを保存できませんでした."};
    }
    
    /**
     * All fields from labels through defaultRate belong to this class; the deeper indentation of
     * the later ones does not nest them. labels ends with a trailing comma, which Java allows, so
     * the array has seven entries.
     */
    static class myImageW {
        static String[] labels = {
            "上の写真から、シングルクリックして選んで下さい.",
            "または",
            "（jpg,gif,png のみ）",
            "(JPEG,GIF,PNG ファイルから選んでください.)",
            "サイズを選んでください. 現在は、デフォルトの",
            "ドラッグして動かすことが出来ます. ",
            " 倍 です.",};

    
            static String[] buttons = {
                "ファイルから選ぶ", "これで決定", "別の画像を選ぶ"
            };
            
            static String [] notice = {"選択できるのは jpg,gif,png ファイルのみです.",
            "画像のサイズが大きすぎます．"};

            static String title = "画像ファイル( jpg,gif,png ) 選択";
            
            static String defaultRate = "1.0 倍 です.";
        
        }
        
    static class myColors {
        /**
         * Thirty colour names, ordered from black to white. If colours are looked up by index,
         * this list has to keep the same length and order as the colour table it names.
         */
        static String [] colornames={"黒色","青色","群青色","暗青色",
                "黒緑色","すみれ色","紫色","オリーブ","赤色","深緑色","緑色",
                "黄緑色","黄色","鮮黄色","灰色","明灰色","こげ茶色","茶色",
                "栗色","カーキ","オレンジ","橙色","マゼンタ",
                "シアン","ピンク","サーモンピンク","ダークピンク","象牙色",
                "珊瑚色","白色"
        };
        /**
         * Five widths and three line styles. myProperty below holds the same counts with shorter
         * wording, so the two lists stay interchangeable only while their lengths match.
         */
        static String [] width = {"極細線","細線","中太線","太線","極太線"};
        static String [] lines = {"実線","点線","破線"};
        static String [] comments = {"適当な太さを選んでください.","適当な線種を選んでください."};
    
    }
    
    static class InputString{
        static String title = "文字列入力";
        static String [] labels = {"文字を入力してください","適当なフォントを選んでください.","適当なサイズを選んでください.","適当なタイプを選んでください.","適当な色を選んでください.","デフォルト"};
        static String [] buttons = {"決定","取り消し", "フォント選択"};
        
    }
    
    static class EditString {

        static String title = "文字列編集";
        static String [] labels = {"文字を入力してください"};
        /**
         * Same three captions as InputString.buttons; the two arrays are separate objects, so
         * editing one does not change the other.
         */
        static String [] buttons = {"決定","取り消し", "フォント選択"};

        static class EditFonts {
            static String title = "Font選択";
            static String[] labels = {
                "適当なフォントを選んでください.",
                "適当なサイズを選んでください.",
                "適当なタイプを選んでください.",
                "適当な色を選んでください."
            };

            static String[] buttons = {
                "デフォルト", "決定"
            };
        }
    }
    
    static class myProperty{
        static String [] width = {"極細","細い","標準","太い","極太"};
        static String [] lines = {"実線","点線","破線"};
        static String [] comments ={ "太さを選んでください", "線種を選んでください"};
        
    }
    
    static class baseSetter{
        static String subtitle = "ー e1,e2 は 基底ベクトルで，実線の格子の元になります ー";
        static String[] labels = {"基底ベクトルを設定してください.",
                                      "[e1,e2]", "その他"
        };

        static String[] checkboxes = {"斜交座標系（実線）の表示", 
                                          "斜交座標の表示", 
                                          "基底ベクトルの表示　",
                                          "平行四辺形の表示", 
                                          "ｘｙ軸の表示", 
                                          "直交座標系（点線）の表示"
        };
        

        /**
         * Four captions for the basis panel: eigenvectors, showing eigenvectors, setting the
         * matrix, and showing the product P⁻¹AP.
         */
        static String[] buttons = {
            "固有ベクトル", "固有ベクトルの表示", "行列を設定", "(1/P)AP の表示"
        };
        
        /**
         * Shown when the two chosen basis vectors are linearly dependent.
         */
        static String warning = "二つのベクトルは 一次独立でありません. ";
    }
    
    static class JordanPanel{
        /**
         * Starts with <html>, the prefix that makes Swing text components render a string as HTML.
         * The markup uses <I>, <sup> and <font> to set P⁻¹AP in italic with a raised -1.
         */
        static String subtitle = "<html><DIV align=\"center\">ー<I> P<sup><font size=\"3\">-1</sup>AP</I>の計算ー</align></html>";
        static String[] labels ={
            "<html><I>P</I>は 基底ベクトル[e1,e2]を並べた行列です", 
            "<html><I>A</I> を与えられた一次変換を表す行列とすると, "
        };
        static String button = "基底ベクトルの変更";
    
    }
    
    static class myEigenDialog{
       
        static String title = "実数値の固有ベクトル";
        /**
         * Nine labels covering three cases: no real eigenvector (entries 0 and 1), the eigenvalue
         * captions and "None" (entries 2 to 5), and one or two real eigenvectors (entries 6 to 8).
         * Entry 8 asks the user to pick a second, independent vector when only one eigenvector
         * exists.
         */
        static String[] labels = {
        "ー実固有ベクトルは 存在しませんー",
        "しかし複素数値のベクトルはあります.",
        "ー実固有ベクトルは 次のようになりますー",
        "v1 の固有値", "v2 の固有値","None",
        "一次変換は 唯1つの固有ベクトルを持ちます.",
        "一次変換は 二つの実固有ベクトルを持ちます.",            
            
        "( このベクトルと一次独立なベクトルを 1つ選んで下さい)"
        };
        /**
         * Two basis-building actions: one builds the basis from both eigenvectors, the other takes
         * a single eigenvector as one basis vector.
         */
        static String [] buttons = {
            "これらのベクトルで 基底 を作る.",
            "このベクトルを 基底の1つに選ぶ."
            };
        
    }
    
    static class showMatrix{
        static String label = "基底のとりかた";
    }
    
}
