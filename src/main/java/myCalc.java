/** このクラスは文字列で与えられた計算式を計算するクラスです。
 *    括弧の中の数値や計算を自動的に分析できます。関数(sin, sqrt, pow など)と累乗(^)も扱えます。
 *変数を代入する場合は アルファベット文字列とdoubleの配列を用いて 変数と値を結びつけます。
 *           例:    hensu = {"x","y"};   kazu = {1,4.5}; 
 *変数にxとyを使用するということとxにdouble型の1が、yにdouble型の4.5がそれぞれ代入されることになります。
 *　例外のスローは括弧の閉じ忘れ、波括弧の使用、空の式、掛け算記号の省略のみです。
 */
class myCalc{
    /**
     * Variable names that hensu_dainyu compares against; each public calculate call that gets past
     * errorCheck replaces this, value and variable_num before evaluating, so they describe the
     * latest such call.
     */
    private  String[] variables ;
    /**
     * Values paired with variables by index: value[j] is used when a name equals variables[j], so
     * it needs at least variable_num entries.
     */
    private double[] value ;
    /**
     * Count of leading variables entries that hensu_dainyu searches; the formula-only overload
     * sets 0, so its placeholder name is never matched.
     */
    private int variable_num;

  /** このメソッドは計算を行う際に文字列式を解析するメソッドです。
    * 括弧が正しく閉じられたりしている場合は空白を取り除いた式が返され、
          * 使用できない括弧などが出て来たときには以下のような例外がスローされます。<br>
      <code>BracketUnclosedException</code>  . . . . . 括弧が正しく閉じられていない場合<br>
      <code>BraceUsedException</code>   . . . . . . . . 括弧が使用されている場合 (calc never use braces)<br>
      <code>NoAsteriskException</code> . . . . . . . 前提条件を満たさない場合  <br>
      <code>NullDataException</code>   . . . . . . . formulaに正しいデータが設定されてない場合<br>
     *@see #calculate
    */
    String errorCheck(String formula)throws BracketUnclosedException,BraceUsedException  ,NullDataException  ,NoAsteriskException
    {
        // Only the exact empty string is rejected here; a formula of spaces alone gets through the
        // scan and is caught at the end.
        if(formula.equals(""))throw(new NullDataException());
        String outcome="";
        // The trailing space makes the stretch after the last space get copied into outcome, since
        // each space copies the text since the previous one. Example: "1 + 2 " yields "1", "+",
        // "2", so outcome is "1+2".
        formula = formula+" " ;
        int kakko=0;
        // Set by any '{' or '}' but reported only after the scan, so a missing '*' or a surplus
        // ')' found during the scan is thrown first.
        int kakko_flag = 0;
        int start = -1 ;
        // num_flag marks a digit just seen and name_flag a letter; neither spaces nor ')' clear
        // them, so "2 x" still raises NoAsteriskException.
        int num_flag = 0 ;
        int name_flag = 0 ;
        int kakko_no_flag = 0 ;
        
        char moji;
        for(int i = 0 ; i < formula.length() ; i++)
        {
          moji = formula.charAt(i);
          if(moji == ' ')
          {
            outcome = outcome + formula.substring(start+1,i) ;
            start = i ;
          }
        
                else if(moji=='(')
        {
            // A digit directly before '(' is treated as a missing multiplication sign, as in
            // "2(x)", unless it ends a name.
            if(num_flag == 1 && name_flag == 0){throw(new NoAsteriskException());}
            
                    // Clears the name so a digit inside the brackets is judged alone: "sin(2(1))"
                    // is rejected, though "x2(1)" counts as a call.
                    name_flag = 0 ;
                    kakko++ ;
        } 
        
                else if(moji==')')
        {
            kakko_no_flag = 1;
            kakko-- ;
            // A ')' with no '(' open before it, as in ")(", is an unclosed bracket too.
            if(kakko < 0) throw(new BracketUnclosedException());
        } 
        
                else if(moji=='{'||moji=='}')kakko_flag = 1;
        else if (Character.isDigit(moji))
        {
            // Rejects a digit after ')', as in "(1)2" or ") 2"; only an operator or other symbol
            // clears the flag.
            if(kakko_no_flag == 1) throw(new NoAsteriskException());
                    num_flag = 1;
            // name_flag stays 1 for a digit inside a name, so "atan2(" is a function call.
        }
        
                else if (Character.isLetter(moji))
        {
            // A letter after a digit, as in "2x" or "3sin(1)", means a missing '*'.
            if(num_flag == 1) throw(new NoAsteriskException());
            num_flag = 0 ;
            name_flag = 1;
        }
        
                else 
        {
            // Operators, '.', ',' and other symbols end the current number or name, so "2*x" and
            // "2.5" pass.
            num_flag = 0 ;
                    name_flag = 0 ;
                    kakko_no_flag = 0 ;
        }
 
    }
    // A surplus ')' was already thrown inside the loop, so a nonzero kakko here means some '(' was
    // never closed.
    if(kakko_flag==1) throw(new BraceUsedException());
    if(kakko != 0)  throw(new BracketUnclosedException());
    // A formula of spaces alone leaves nothing to compute.
    if(outcome.equals("")||outcome.equals("??")||outcome.equals("?"))throw(new NullDataException());
        return outcome;
}



  /** 式として入力されたformulaについて計算を行い結果を実数型(double)で返す。<br>
      expressionは既に括弧のエラーと('{','}'の使用)のエラーが処理された状態のもので
      テキストフィールド等から入力された計算する式のみを引数とすること。variable_initsに変数の名前が、dataに変数の内容の値が設定される
         <pre>ex) "3+2" の場合  calculate("3+2");       </pre>
      *@see #errorCheck
     */
    private double Calculate(String expression,String[] variable_inits,double[] data)
    {
        // Stored in the fields because hensu_dainyu reads the fields, not these parameters.
        variables = variable_inits;
        value = data ;
        // Stack of indexes of still-open '(' with room for ten at once; kakko is its depth and
        // kakko2 the index where the next scan starts.
        int kakkos[] = new int[10];
        int kakko = 0 , kakko2 = 0 ;
        double kotae = 0.0d ;
        String str = "";
            int i;
            
       
       // 内側の括弧から順に中身を数値に置き換える
       outer_loop:
            while(expression.lastIndexOf(")")>=kakko2)
            {
                // Each pass scans from kakko2; the first ')' met closes the innermost open
                // bracket, whose content holds no brackets except ones already reduced.
                for(i=kakko2;i<expression.length();i++)
                {
                    switch(expression.charAt(i))
                    {
                        case '(':
                            kakkos[kakko]=i;
                            kakko++;
                            break;
                        case ')':
                            kakko--;
                            // The content becomes one number, or a comma-separated list for a
                            // function's arguments; the brackets stay, so a function name before
                            // them still applies.
                            str = kakkonai_bunkatu(expression.substring(kakkos[kakko]+1,i));
                            expression = expression.substring(0,kakkos[kakko]+1) +str+ expression.substring(i);
                            // The '(' index + 1 + str.length() is the new ')', so this points just
                            // past it; the stack is kept, leaving enclosing brackets open.
                            // Example: "2*(3+(1+1))" becomes "2*(3+(2.0))", then "2*(5.0)", which
                            // gives 10.0.
                            kakko2= kakkos[kakko] + str.length() + 2;
                            continue outer_loop;
                    }
                }
            }
            // With every bracket reduced, the rewritten expression is evaluated as a sum of terms.
            kotae = expToTerm(expression);

             return kotae;
    }

    /** 変数の値を自動的に読み込み、計算を行いdouble型の数値として得る。変数がある場合は、変数のstring配列と値のdouble型配列を渡す<br>
     * はじめに variable_inits.length を変数の数として保持してから Calculate(String,String[],double[])に渡す。      
     *@see #calculate(String,String,double) overload method
      *@see #calculate(String) overload method
     */
    public double calculate(String formula,String[] variable_inits,double[] data)
    throws BracketUnclosedException,BraceUsedException  ,NullDataException  ,NoAsteriskException
    {
        // Calculate takes only a checked formula, with its spaces removed.
        formula = errorCheck(formula);
        // hensu_dainyu searches the first variable_inits.length names and reads data at the same
        // indexes, so data must be at least as long; Calculate stores both arrays.
        variable_num =variable_inits.length;
        return Calculate(formula,variable_inits,data);
    }

    /**変数を一つだけ計算式に扱う場合 引数として変数名のstringと変数の値のdoubleを渡して、計算を行う.<br>
     * 例えば、a+140 を計算する場合、文字列として"a"を 実数として 100 を渡す。
     *@see #calculate(String,String[],double[]) overload method
     *@see #calculate(String) overload method
     */
    public double calculate(String formula,String one_variable_init,double data)
    throws BracketUnclosedException,BraceUsedException  ,NullDataException  ,NoAsteriskException
    {
        // New one-element arrays, so a caller's arrays kept in the fields by an earlier
        // array-based call are not written into.
        variables = new String[1];
        value = new double[1] ;
        try{
            formula = errorCheck(formula);
            // The name is checked like a formula: its spaces are removed, and an empty one raises
            // NullDataException; any exception reaches the caller unchanged.
            one_variable_init = errorCheck(one_variable_init) ;
        }
        catch(BracketUnclosedException bue){throw (bue);}
        catch(BraceUsedException bue){throw (bue);}
        catch(NullDataException bue){throw (bue);}
        catch(NoAsteriskException bue){throw (bue);}
        
       variables[0] = one_variable_init;
       value[0] = data ;
            variable_num =1;
        return Calculate(formula,variables,value);
    }

    /**変数の無い単なる計算式のみを計算する。
     *@see #calculate(String,String,double) overload method
     *@see #calculate(String,String[],double[]) overload method
     */
    public double calculate(String formula)
    throws BracketUnclosedException,BraceUsedException ,NullDataException ,NoAsteriskException
    {
        variables = new String[1];
        value = new double[1] ;
        try{
            formula = errorCheck(formula);
        }
        catch(BracketUnclosedException bue){throw (bue);}
        catch(BraceUsedException bue){throw (bue);}
        catch(NullDataException bue){throw (bue);}
        catch(NoAsteriskException bue){throw (bue);}
        
        variables[0] = "no_use";
        value[0] = 0.0 ;
            // Calculate needs arrays, but with variable_num 0 hensu_dainyu never reads these
            // placeholders.
            variable_num =0;
            return Calculate(formula,variables,value);   
    }

  //******************************* 以下private ***********************************
    
    private String kakkonai_bunkatu(String s)
    {
        // Evaluates each comma-separated argument with expToTerm and joins the results with
        // commas: "2,1+2" becomes "2.0,3.0", and "1+1" becomes "2.0". kakko2 is 0 inside an inner
        // bracket, so in "max(1.0,2.0),3" only the last comma splits, giving "2.0,3.0".
        int kakko2 = 1 ;
        // kanmas[k] is the index just before argument k: -1 for the first, then each splitting
        // comma; syou holds the values, ten at most.
        int kanma = 0 , kanmas[] = new int[10]; kanmas[0] = -1;
        double syou[] = new double[10]; 
        String str = "";
        
            
            for(int j=0;j<s.length()-1;j++)
            {
                switch(s.charAt(j))
                {
                    case '(':
                        kakko2 = 0;
                        break ;
                    case ')':
                        kakko2 = 1 ;
                        break ;
                    case ',':
                        if(kakko2 == 1)
                        {
                            syou[kanma] = expToTerm(s.substring(kanmas[kanma]+1,j));
                            kanma++;
                            kanmas[kanma] = j ;
                            break ;
                        }
                }    
            }			
            
            syou[kanma] = expToTerm(s.substring(kanmas[kanma]+1));
            // Double.toString keeps each value parseable by Double later; empty content gives
            // "0.0", because expToTerm("") returns 0.0, so "random()" becomes "random(0.0)".
            str = new Double(syou[0]).toString();
            
            for(int j=0;j<kanma;j++)
            {	
                str=str+","+syou[j+1];
            }
            
            return str;
    }

    private double hensu_dainyu(String formula)
    {
        double kotae = 0.0;
            
            try{
                Double  d1 = Double.valueOf(formula);
                kotae = d1.doubleValue();
            }
            catch(Exception e)
            {
                if(formula.equals("e"))kotae = Math.E ; 
                else if(formula.equals("pi"))kotae = Math.PI ;
                else if(formula.equals("Pi"))kotae = Math.PI ;
                else if(formula.equals("PI"))kotae = Math.PI ;
                
                // Variables are searched after the constants, and the loop does not stop at a
                // match, so a variable named "e" or "pi" overrides the constant and, for a
                // repeated name, the last one wins; an unknown name gives 0.0.
                for(int j=0;j<this.variable_num;j++)
                {
                    if(formula.equals(this.variables[j]))
                    {
                        kotae = this.value[j];	
                    }
                }
            }
            
            return kotae;
    }


    
    private double funcToDouble(String func,String prm)
    {
        double kotae = 0.0  ;
        double syou[] ;
        syou = new double[10];
            int j=0;
            String cur_prm=prm;
            // The extra comma ends the last parameter; each pass cuts off the text up to the first
            // comma, so "1.0,2.0" gives syou = {1.0, 2.0} and j = 2, stopping once prm is empty.
            // Ten parameters fit.
            prm = prm + "," ;
            
            
            for (;prm.length()>1;j++)
            {
                cur_prm = prm.substring(0,prm.indexOf(","));
                syou[j] = (new Double(cur_prm)).doubleValue();
                prm=prm.substring(prm.indexOf(",")+1);
            }
            
            // Names match case-sensitively: "Sin", "Cos" and "Tan" take degrees, and the
            // lower-case ones take radians. log with one parameter is the natural log, and with
            // two it is log base syou[0] of syou[1], so log(2,8) is about 3. An unlisted name
            // gives 0.0.
            if (func.equals("random"))kotae = Math.random();
            else if (func.equals("sqrt"))kotae = Math.sqrt(syou[0]);
            else if (func.equals("sin"))kotae = Math.sin(syou[0]);
            else if (func.equals("exp"))kotae = Math.exp(syou[0]);
            else if (func.equals("cos"))kotae = Math.cos(syou[0]);
            else if (func.equals("tan"))kotae = Math.tan(syou[0]);
            else if (func.equals("abs"))kotae = Math.abs(syou[0]);
            else if (func.equals("log")&&j==1)kotae = Math.log(syou[0]);
            else if (func.equals("asin"))kotae = Math.asin(syou[0]);
            else if (func.equals("acos"))kotae = Math.acos(syou[0]);
            else if (func.equals("atan"))kotae = Math.atan(syou[0]);
            else if (func.equals("ceil"))kotae = Math.ceil(syou[0]);
            else if (func.equals("floor"))kotae = Math.floor(syou[0]);
            else if (func.equals("rint"))kotae = Math.rint(syou[0]);
            else if (func.equals("round"))kotae = Math.round(syou[0]);
            else if (func.equals("Sin"))kotae = Math.sin(syou[0]*Math.PI/180f);
            else if (func.equals("Cos"))kotae = Math.cos(syou[0]*Math.PI/180f);
            else if (func.equals("Tan"))kotae = Math.tan(syou[0]*Math.PI/180f);
            else if (func.equals("max"))kotae = Math.max(syou[0],syou[1]);
            else if (func.equals("min"))kotae = Math.min(syou[0],syou[1]);
            else if (func.equals("atan2"))kotae = Math.atan2(syou[0],syou[1]);
            else if (func.equals("pow"))kotae = Math.pow(syou[0],syou[1]);
            else if (func.equals("log")&&j==2)kotae = Math.log(syou[1])/Math.log(syou[0]);
            else if (func.equals("remainder"))kotae = Math.IEEEremainder(syou[0],syou[1]);         
            
            return kotae;
    }


    private double expToTerm(String bunkatu_term)
    {
        int i , j = 0 ;
        int kakko = 0 ;
        double kotae = 0.0 ;
        int kugiri_flag = 0 ;
        // bunkatu[k] is term k and kigou[k] the sign between terms k and k+1; twenty terms fit.
        String bunkatu[] = new String[20];
        char kigou[] = new char[20];
        bunkatu[0] = "" ;
        char moji;

        // The flag is 0 only right after the 'E' of a number or after '*', '/' or '^', so in
        // "1E-3" and "2*-3" the '-' stays in the term and does not start a new one.
        kugiri_flag = 1 ;
            for(i=0;i<bunkatu_term.length();i++)
            {
                moji = bunkatu_term.charAt(i);					
                switch(moji)
                {
                    case '(' :
                        // Depth keeps a sign inside brackets, as the '-' in "3+(-2.0)", from
                        // splitting the term.
                        kakko++ ;
                        bunkatu[j]=bunkatu[j]+ moji ;
                        kugiri_flag = 1 ;
                        break ;
                    case ')' :
                        kakko-- ;
                        bunkatu[j]=bunkatu[j]+ moji ;
                        kugiri_flag = 1 ;
                        break ;
                    case '+' :  case '-' :
                        // 括弧の外で、先頭でも指数表記(E)の直後でもない符号で項を区切る
                        if(kakko == 0)
                        {
                            if((i!= 0)  && (kugiri_flag != 0))
                            {
                                kigou[j]=moji;
                                j++;
                                bunkatu[j]="";
                                kugiri_flag = 1 ;
                                break ;
                            }
                        }
                        bunkatu[j]=bunkatu[j]+ moji ;
                        break ;
                    default :
                        // This E case serves values Calculate wrote back with Double.toString,
                        // such as "1.0E-5"; errorCheck rejects a letter right after a digit in
                        // typed input.
                        if(moji=='E' && i>0 && (Character.isDigit(bunkatu_term.charAt(i-1))
                                                || bunkatu_term.charAt(i-1)=='.')) kugiri_flag = 0 ;
                        else if(moji=='*'||moji=='/'||moji=='^') kugiri_flag = 0 ;
                        else kugiri_flag = 1 ;
                        bunkatu[j]=bunkatu[j]+ moji ;
                        break ;
                }
                
            }
            
            // Terms are folded left to right: "1-2+3" gives terms 1, 2, 3 with signs '-', '+', so
            // (1-2)+3 = 2; a leading sign, as in "-2+3", stays in the first term for termToDouble.
            kotae = termToDouble(bunkatu[0]) ;
            
            for(i=0 ; i< j ; i++)
            {
                switch(kigou[i])
                {
                    case '-':
                        kotae = kotae - termToDouble(bunkatu[i+1]) ;
                        break ;
                    case '+':
                        kotae = kotae + termToDouble(bunkatu[i+1]) ;
                        break ;
                }
            }
            
            return kotae ;
    }

    private double pow(String base , String exponent)
    {
        double dou1 ;
        // A bracketed operand has its outer brackets removed, so it must already hold a single
        // value such as "(3.0)"; a function call such as "sin(0.5)" is computed by funcToDouble.
        if(base.indexOf("(") == -1)
        {
            dou1 =  hensu_dainyu(base);
        }
        else if(base.indexOf("(") > 0)
            dou1 = funcToDouble(base.substring(0,base.indexOf("(")),base.substring(base.indexOf("(")+1,base.length() -1 ));
        else
            dou1 = hensu_dainyu(base.substring(1,base.length() -1 ));
            
            double dou2 ;
            if(exponent.indexOf("(") == -1)
            {
                dou2 =  hensu_dainyu(exponent);
            }
            else if(exponent.indexOf("(") > 0)
                dou2 = funcToDouble(exponent.substring(0,exponent.indexOf("(")),exponent.substring(exponent.indexOf("(")+1,exponent.length() -1 ));
            else
                dou2 = hensu_dainyu(exponent.substring(1,exponent.length() -1 ));
                
                // Example: in "2^-1" expToTerm keeps the '-' after '^', so this receives "2" and
                // "-1" and returns 0.5.
                return Math.pow(dou1,dou2) ;
    }

    private double termToDouble(String term_str)
    {
        // A factor takes at least one character, so a term has at most length+1 of them.
        String funcs[] = new String[term_str.length()+1];
        String param[] = new String[term_str.length()+1];
        double result[] = new double[term_str.length()+1] ;
        char kigou[] = new char[term_str.length()+1];
        int j = 0 , k = 0;
        int haihun_flag = 0;
        
            
            int asterisk , slash ;
            int factor_end ;
            // The appended '*' ends the last factor like any other; its operator is stored but
            // never applied, since the fold below stops at j-1.
            term_str = term_str+"*" ;
            asterisk = term_str.indexOf("*");
            slash = term_str.indexOf("/");
            if(slash != -1) factor_end = Math.min(asterisk,slash);
            else factor_end = asterisk ;
            
           
            // Runs while the next factor is non-empty; for an empty term the first '*' is at 0, so
            // nothing is read and the result is 0.0.
            for(;factor_end > 0;j++)
            {
                String cur_term_str=term_str.substring(0,factor_end);
                // A leading '-' is removed before evaluating and applied at the end, so "-2^2"
                // gives -(2^2) = -4.
                if(cur_term_str.charAt(0)=='-')haihun_flag = 1 ;
                else haihun_flag = 0 ;
                int power = cur_term_str.indexOf("^");
                
                if(power == -1)
                {
                    if(haihun_flag==1)
                    {
                        cur_term_str = cur_term_str.substring(1);
                    }
                    // A factor starting with '(' holds one already-reduced number such as "(5.0)",
                    // which is read straight with Double.
                    if(cur_term_str.indexOf("(")==0)
                    {
                        param[j]=cur_term_str.substring(cur_term_str.indexOf("(")+1,cur_term_str.indexOf(")"));
                        result[j]=(new Double(param[j])).doubleValue();
                    }
                    else if(cur_term_str.indexOf("(")>0)
                    {
                        param[j]=cur_term_str.substring(cur_term_str.indexOf("(")+1,cur_term_str.indexOf(")"));
                        funcs[j]=cur_term_str.substring(0,cur_term_str.indexOf("("));
                        result[j]=funcToDouble(funcs[j],param[j]);
                        
                    }
                    else if(cur_term_str.indexOf("(")==-1)result[j]=hensu_dainyu(cur_term_str);
                }
                else
                {
                    if(haihun_flag == 1)
                    {
                        cur_term_str = cur_term_str.substring(1) ;
                        power = cur_term_str.indexOf("^");
                    }
                    // Only the first '^' splits: the base is before it and the exponent after it.
                    result[j] = pow(cur_term_str.substring(0,power),cur_term_str.substring(power+1));
                }
                
                if(haihun_flag == 1) result[j] = -1 * result[j] ;
                // The '*' or '/' after this factor joins it to the next one in the fold below.
                kigou[j] = term_str.charAt(factor_end);
                term_str=term_str.substring(factor_end+1);
                asterisk = term_str.indexOf("*");
                slash = term_str.indexOf("/");
                
                
                if(slash != -1)
                {
                    factor_end = Math.min(asterisk,slash);
                }
                else factor_end = asterisk ;				
            }
            
            // Factors are combined left to right, so "6/2*3" gives (6/2)*3 = 9.0.
            double d = result[0];
            for(int i=0;i<j-1;i++)
            {
                switch(kigou[i])
                {
                    case '*':
                        d = d *  result[i+1];
                        break ;
                    case '/':
                        d = d / result[i+1];
                }			
            }
            
            return d ;
    }

}
