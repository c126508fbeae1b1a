/*
 * Shows a searchable catalogue of thirty exercises. onCreate fills parallel arrays indexed 0 to 29
 * with picture names, muscle keywords, names and instructions. It then builds a column of tag
 * buttons, a text view and two image views in one container, and wires the search, clear, info and
 * back controls. A search hides every result button, and then name_match shows those whose name or
 * muscle list matches the query. Tapping a tag button opens that exercise and sets selected, so
 * the next tag tap, the on-screen back button or the system back returns to the results instead of
 * leaving for Menu. onStop drops the pictures and onRestart reloads them from the saved resource
 * ids.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class catalogue extends Activity {
    /**
     * ex holds the thirty result buttons found by id in onCreate, which search shows and hides.
     * infostate shows a hint toast, clear empties the query, and bac is the on-screen back
     * control.
     */
    Button  clear,srcbt,ex[]=new Button[30],bac,infostate;
    TextView information;
    LinearLayout l;
    EditText src;
    ScrollView s;
    /**
     * Scroll offsets saved when an exercise is opened. They are only read on paths where selected
     * is true, so a selection has always set them before they are unboxed.
     */
    Integer memory_scroll_y,memory_scroll_x;
    String srcs,res;
    Boolean gasit;
    /**
     * poze, exname, muscles and exinfo are parallel arrays: index i describes the same exercise in
     * each. Every loop runs to exname.length, so each array must keep thirty entries lined up with
     * ex and btnTag.
     */
    String buttonID, poze[][]=new String[30][2], exname[]=new String[30],muscles[]=new String[30], exinfo[]=new String[30];
    Button btnTag[]=new Button[30];
    /**
     * True while one exercise is open. It decides whether a back press or a tag tap closes that
     * exercise or does its normal action.
     */
    Boolean selected=false;
    ImageView poza_add[]= new ImageView[2];
    /**
     * resID_poze1 and resID_poze2 keep the drawable ids of the open exercise's pictures, so
     * onRestart can reload them after onStop has emptied the image views.
     */
    int resID,resID_poze1,resID_poze2,z;
    Typeface font;
    /**
     * The single toast is kept in this field so it can be cancelled before a new one is shown and
     * when the activity pauses, stops or leaves.
     */
    Toast t;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);

        src =(EditText) findViewById(R.id.editText);
        s=(ScrollView) findViewById(R.id.scrollView);
        clear=(Button)findViewById(R.id.ics);
        clear.setVisibility(View.GONE);
        infostate=(Button)findViewById(R.id.button34);
        infostate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the previous toast before making a new one keeps repeated taps from
                // queueing several copies of the message.
                if(t!=null)
                    t.cancel();
                t=Toast.makeText(getApplicationContext(), "Search muscles and exercises", Toast.LENGTH_LONG);
                View view=t.getView();
                // The toast's own view gets a solid gray background before it is shown.
                view.setBackgroundColor(Color.parseColor("#FF909090"));
                t.show();
            }
        });

        // Picture names per exercise: slot 0 feeds the first image view and slot 1 the second.
        // They are only resolved to drawable ids when the exercise is opened in selectie.
        poze[0][0]="w1e1part1";
        poze[0][1]="w1e1part2";
        poze[1][0]="w1e2part1";
        poze[1][1]="w1e2part2";
        poze[2][0]="w1e3part1";
        poze[2][1]="w1e3part2";
        poze[3][0]="w1e4part1";
        poze[3][1]="w1e4part2";
        poze[4][0]="w1e5";
        poze[4][1]="";
        poze[5][0]="w1e6part1";
        poze[5][1]="w1e6part2";
        poze[6][0]="w2ex1part1";
        poze[6][1]="w2ex1part2";
        poze[7][0]="w2ex2part2";
        poze[7][1]="";
        poze[8][0]="w2ex3part1";
        poze[8][1]="w2ex3part2";
        poze[9][0]="w2ex4part1";
        poze[9][1]="w2ex4part2";
        poze[10][0]="mountainclimbers1";
        poze[10][1]="mountainclimbers2";
        poze[11][0]="w2ex5part1";
        poze[11][1]="w2ex5part2";
        poze[12][0]="w2ex6part1";
        poze[12][1]="w2ex6part2";
        poze[13][0]="w2ex7part1";
        poze[13][1]="w2ex7part2";
        poze[14][0]="w2ex8part1";
        poze[14][1]="w2ex8part2";
        poze[15][0]="w2ex9part1";
        poze[15][1]="w2ex9part2";
        poze[16][0]="w3e1part1";
        poze[16][1]="w3e1part2";
        poze[17][0]="w3e2part1";
        poze[17][1]="w3e2part2";
        poze[18][0]="w3e5part1";
        poze[18][1]="w3e5part2";
        poze[19][0]="w3e4part1";
        poze[19][1]="w3e4part2";
        poze[20][0]="w3e6part1";
        poze[20][1]="w3e6part2";
        poze[21][0]="w4e1part1";
        poze[21][1]="w4e1part2";
        poze[22][0]="w4e3part1";
        poze[22][1]="w4e3part2";
        poze[23][0]="w4e6part1";
        poze[23][1]="w4e6part2";
        poze[24][0]="w4e2part1";
        poze[24][1]="w4e2part2";
        poze[25][0]="w4e9part1";
        poze[25][1]="w4e10part2";
        poze[26][0]="w4e11part1";
        poze[26][1]="w4e11part2";
        poze[27][0]="w4e12part1";
        poze[27][1]="w4e12part2";
        poze[28][0]="w3e3part1";
        poze[28][1]="w3e3part2";
        poze[29][0]="w4e7part1";
        poze[29][1]="w4e7part2";

        srcbt=(Button)findViewById(R.id.srcbutton);

        LinearLayout layout = (LinearLayout)findViewById(R.id.lins);
        layout.setOrientation(LinearLayout.VERTICAL);

        // One tag button per exercise is created and added, each in its own row, to the lins
        // container, with setId(i) giving it the id i. Weight 1 and match_parent width stretch the
        // button across its row, with 10 pixels of margin above and below.
        for (int i = 0; i < exname.length; i++) {
            LinearLayout n = new LinearLayout(this);
            AbsListView.LayoutParams ln = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
            n.setLayoutParams(ln);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            parms.weight = 1;
            btnTag[i] = new Button(this);
            parms.setMargins(0,10,0,10);
            btnTag[i].setLayoutParams(parms);
            btnTag[i].setId(i);
            btnTag[i].setTextSize(20);
            btnTag[i].setBackgroundResource(R.drawable.but);
            btnTag[i].setTypeface(Typeface.MONOSPACE);
            n.addView(btnTag[i]);
            layout.addView(n);
        }
        // result buttons are looked up by their numeric resource names "0".."29"
        for(z=0;z<ex.length;z++){
            // Index z becomes its resource name, getIdentifier turns that into an id, and the view
            // found by that id is stored in ex[z]. These are the buttons that search shows and
            // hides.
            buttonID = "" + z;
            resID = getResources().getIdentifier(buttonID, "id", getPackageName());
            ex[z] = (Button) findViewById(resID);
        }

        // Comma-separated keyword lists that name_match searches as plain substrings. For example,
        // the query "deltoid" matches every list containing "deltoids".
        muscles[0]="abs,abdomen,shoulders,deltoids,";
        muscles[1]="abs,abdomen";
        muscles[2]="shoulders,deltoids,legs";
        muscles[3]="legs,cardio";
        muscles[4]="abs,abdomen,legs,arms,hands,biceps,triceps,shoulders,deltoids";
        muscles[5]="legs";
        muscles[6]="shoulders,arms,hands,biceps,triceps,deltoids";
        muscles[7]="legs,cardio";
        muscles[8]="legs";
        muscles[9]="legs";
        muscles[10]="legs,arms,hands,biceps,triceps,shoulders,abs,abdomen";
        muscles[11]="legs,hands,biceps,triceps,arms";
        muscles[12]="legs,cardio";
        muscles[13]="legs";
        muscles[14]="biceps,triceps,hands";
        muscles[15]="abs,abdomen";
        muscles[16]="legs,cardio";
        muscles[17]="abs,abdomen,shoulders,deltoids";
        muscles[18]="back,shoulders,deltoids";
        muscles[19]="legs";
        muscles[20]="shoulders,deltoids,hands,arms,biceps,triceps";
        muscles[21]="legs,core,abs,abdomen";
        muscles[22]="legs,core";
        muscles[23]="core,legs";
        muscles[24]="legs,core,cardio";
        muscles[25]="core,abs,legs,hands,abdomen,biceps,triceps";
        muscles[26]="core,abs,legs,hands,abdomen,biceps,triceps";
        muscles[27]="core,legs,abs,shoulders,deltoids,abdomen";
        muscles[28]="triceps";
        muscles[29]="legs,abs,shoulders,deltoids,abdomen";

        // Display names. afisarea_text_in_butoane copies them onto the ex buttons, and name_match
        // searches them together with the muscle lists.
        exname[0]="Hands to feet abs";
        exname[1]="Scissors abs";
        exname[2]="Knee to elbow push ups";
        exname[3]="Squat jumps";
        exname[4]="Plank";
        exname[5]="Mountain climbers";
        exname[6]="Moving Push ups";
        exname[7]="Running/Skipping";
        exname[8]="Balance/gastrocnemius";
        exname[9]="Squats";
        exname[10]="Mountain climbers not plank";
        exname[11]="One leg push ups";
        exname[12]="Jumping squats";
        exname[13]="Sumo squats";
        exname[14]="Clapping hands push ups";
        exname[15]="Side abs";
        exname[16]="One leg jumps";
        exname[17]="Punching abs";
        exname[18]="Superman back flexing";
        exname[19]="Kicks";
        exname[20]="Superman push ups";
        exname[21]="Standing abs";
        exname[22]="Balance";
        exname[23]="Lunges";
        exname[24]="Jumping lunges";
        exname[25]="Side plank";
        exname[26]="Core abs";
        exname[27]="Hand shaking abs";
        exname[28]="Diamond push ups";
        exname[29]="Superman plank";

        // Instruction texts shown in the information view when an exercise opens. Slots 18 to 21
        // are assigned out of order, but every index from 0 to 29 gets a value.
        exinfo[0]="Keep your legs in the air and alternative touch opposite leg with opposite hand";
        exinfo[1]="Keep your back low in contact with the ground and don't let your feet touch the ground";
        exinfo[2]="Sit in push up position,do a push up and then the right leg touches the right elbow and then the left leg touches the left elbow";
        exinfo[3]="While standing jump and land in squat position with straight back";
        exinfo[4]="Tense your stomach and engage your core. This will bring your body up straight,Keep your stomach and knees in the air.";
        exinfo[5]="Sit in push up position so your hands are directly under your chest at shoulder width apart with straight arm so your body should form a straight line from your shoulders to your ankle then lift your right foot off the floor and slowly raise your knee as close to your chest as you can then return to the starting position and repeat with your left leg and then keep alternating your legs";
        exinfo[6]="Position your body with your arms straight out, abs tight, holding your body in a plank position.Hands and arms should be positioned slightly below your shoulders. Shoulders are pushed down.Lower your body until your chest is an inch or two above the floor. Push your torso away from the ground until your arms lock and slowly move your left hand to left and do a push up and then move your right hand to right and do the another push up and then repeat.";
        exinfo[7]="Stand in normal position and alternatively raise your left leg from the ground and the right hand moves forward.";
        exinfo[8]="Balance yourself in one leg with hands wide open in the air, slowly raise your leg from the floor. Let the lower muscle work.";
        exinfo[9]="Stand in normal position, your head has to be straight, your chest has to be out and shoulders back. Slightly arch your lower back, toes pointed out,exhale up/inhale down,then repeat";
        exinfo[10]="Assume a press up position so your hands are directly under your chest at shoulder width apart with straight arms.Your body should form a straight line from your shoulders to your ankles. Lift your right foot off the floor and slowly raise your knee as close to your chest as you can.Return to the starting position and repeat with your left leg,Continue alternating.";
        exinfo[11]="Position your body with your arms straight out, abs tight, holding your body in a plank position but one leg only assists the push ups the other one is in the air.Hands and arms should be positioned slightly below your shoulders.Shoulders are pushed down.Lower your body until your chest is an inch or two above the floor.Push your torso away from the ground until your arms lock and slowly move your left hand left and do a push up and then move your right hand right and do the another push up and then repeat.";
        exinfo[12]="Stand in normal position, your head has to be straight,your chest has to be out and shoulders back,slightly arch your lower back,toes pointed out,exhale up/inhale down,then jump and land in squat position then repeat.";
        exinfo[13]="Stand with feet wider than shoulder-width apart and your toes slightly turned out. Push your hips back and squat down, keeping your chest up and knees out.Lower your body down to the floor.Then stand back up to starting position.";
        exinfo[14]="Lie on floor face down and position hands on floor. With toes on floor, push body up with arms extended and body straight.Lower body to floor and immediately push body up as fast as possible. As the hands leave ground, rapidly clap hands together and place back to original position, catching body before it falls. Repeat.";
        exinfo[15]="Make sure your shoulder does not touch the floor,keep your lower back close to the floor,alternately touch your heels";
        exinfo[16]="Stand in normal position,start jogging on the spot and slowly jump with one leg then start jogging again and then jump with the other leg and you land on the ground with the same leg";
        exinfo[17]="Sit down in sit up position with the your back touching the ground while you do a sit up you alternatively punch on the sides,once you punch left then immediately punch right then go back in normal sit up position and repeat.";
        exinfo[21]="Stand in normal position  and alternatively lift your left leg and touch your right hand then change,lift your right leg up to chest level and touch your left hand.";
        exinfo[19]="Stand up and alternatively raise your leg at 90 degrees in the air and kick in front of you then put your leg down and raise your other leg at 90 degrees and kick.";
        exinfo[18]="To begin, lie straight and face down on the floor. Your arms should be fully extended in front of you. Simultaneously raise your arms, legs, and chest off of the floor and hold this contraction for 2 seconds. Squeeze your lower back to get the best results from this exercise. Remember to exhale during this movement. When holding the contracted position, you should look like superman when he is flying. Slowly begin to lower your arms, legs and chest back down to the starting position while inhaling.";
        exinfo[20]="Position your body with your arms straight out, abs tight, holding your body in a plank position.Hands and arms should be positioned slightly below your shoulders, fingers pointed forwards. Shoulders are pushed down. Lower your body until your chest with one hand balance and the other one raise it in front of you so you look like superman flying then do a push up and then raise the other hand above the ground in front of you.Push your torso away from the ground until your arms lock, then repeat";
        exinfo[22]="Balance on one leg while the other leg is in the air and open your hands wide to balance yourself(if needed) then change leg";
        exinfo[23]="Keep your upper body straight, with your shoulders back and relaxed and chin up (pick a point to stare at in front of you so you don't keep looking down). Step forward with one leg, lowering your hips until both knees are bent at about a 90-degree angle. Make sure your front knee is directly above your ankle, not pushed out too far, and make sure your other knee doesn't touch the floor and then push back up to the starting position";
        exinfo[24]="Keep your upper body straight, with your shoulders back and relaxed and chin up (pick a point to stare at in front of you so you don't keep looking down). Step forward with one leg, lowering your hips until both knees are bent at about a 90-degree angle. Make sure your front knee is directly above your ankle, not pushed out too far, and make sure your other knee doesn't touch the floor and then push back up to the starting position while jumping with one leg front then the other.";
        exinfo[25]=" Stand still in plank position holding your body with your elbow.";
        exinfo[26]="Lie on the floor on your back and bring your left leg close to your chest and reach with your right elbow your left knee and then change, bring your right knee to you left elbow.";
        exinfo[27]="Lie with your back on the floor and rise your legs at a 45 degree angle. Strengthen your abs muscles. Keep your arms straight and start moving them quickly up and down";
        exinfo[28]="Lie on the floor face down and place your hands closer than shoulder width for a close hand position. Make sure that you are holding your torso up at arms' length. Lower yourself until your chest almost touches the floor as you inhale.";
        exinfo[29]="Position your body with your arms straight out, holding your body in a plank position. Hands and arms should be positioned slightly below your shoulders, fingers pointed forwards. Raise one hand in front of your body and hold this position then change hands.";
        // This call must come after both the ex lookup loop and the exname assignments, because it
        // reads both arrays.
        afisarea_text_in_butoane();

        l=(LinearLayout)findViewById(R.id.lins);

        srcbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // srcs only decides whether the clear button stays visible; name_match reads the
                // field's text again by itself.
                srcs = (src.getText()).toString();
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden so the results are not covered; the tag tap and both back
                // handlers repeat this step.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Every result is hidden first so that only matches of this query become visible.
                // The open exercise's text and pictures are then emptied, and all tag buttons go
                // back to orange, undoing the white highlight from selectie.
                hide_results();
                if(information!=null){
                    information.setText("");
                    poza_add[0].setImageDrawable(null);
                    poza_add[1].setImageDrawable(null);
                    System.gc();
                }
                for (int i = 0; i < exname.length; i++) {
                    btnTag[i].setBackgroundColor(Color.parseColor("#F44D04"));
                }
                // src is set at the top of onCreate, so the clear button is always shown here and
                // then hidden again when the query is empty.
                if(src!=null)
                    clear.setVisibility(View.VISIBLE);
                if(srcs.matches(""))
                    clear.setVisibility(View.GONE);
                name_match();
                // A new search always leaves the activity in list mode, closing any exercise that
                // was open.
                selected=false;
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only empties the field and hides this button; the results already shown
                // stay until the next search or close.
                src.setText("");
                clear.setVisibility(View.GONE);
            }
        });
        // These three run after the thirty tag buttons were added, so the text view and then the
        // two image views end up below the buttons in lins. They must run before any click, since
        // name_match and the back paths use information and poza_add directly.
        afisare_info();
        afisare_poze();
        selectie();
        // Builds a default ad request and loads a banner into the layout's AdView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        bac = (Button) findViewById(R.id.back3);
        bac.setBackgroundResource(R.drawable.back);
        bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an exercise open, back closes it: the list scroll position saved on opening
                // is restored and the search is re-run with whatever text the field now holds. In
                // list mode, the pictures and toast are released and Menu replaces this activity.
                if (selected == Boolean.TRUE) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    // Restores the X and Y saved when the exercise was opened.
                    s.smoothScrollTo(memory_scroll_x, memory_scroll_y);
                    hide_results();
                    if(information!=null){
                        information.setText("");
                        poza_add[0].setImageDrawable(null);
                        poza_add[1].setImageDrawable(null);
                        System.gc();
                    }
                    for (int i = 0; i < exname.length; i++)
                        btnTag[i].setBackgroundColor(Color.parseColor("#F44D04"));
                    name_match();
                    selected=false;
                } else {
                    poza_add[0].setImageDrawable(null);
                    poza_add[1].setImageDrawable(null);
                    System.gc();
                    if(t!=null)
                        t.cancel();
                    // finish() ends this activity after Menu starts, so the catalogue is not left
                    // behind Menu in the back stack.
                    Intent intent = new Intent(catalogue.this, Menu.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
    /**
     * Makes visible each result whose name or muscle list contains the query, or is contained in
     * it, ignoring case. It never hides anything, so callers call hide_results first. Example:
     * "legs day" is not inside "legs,cardio" (index 3), but it contains "legs", the whole list of
     * index 5, so Mountain climbers is shown. An empty query is contained in every string, so all
     * thirty results appear.
     */
    public void name_match(){
            gasit = false;
            res = src.getText().toString();
            for (int i = 0; i < exname.length; i++) {
                    if (exname[i].toLowerCase().contains(res.toLowerCase()) || res.toLowerCase().contains(exname[i].toLowerCase()) || muscles[i].toLowerCase().contains(res.toLowerCase()) || res.toLowerCase().contains(muscles[i].toLowerCase())) {
                        ex[i].setVisibility(View.VISIBLE);
                        gasit = true;
                    }
            }
            // "Nothing found" goes into the same text view used for instructions; the next search
            // or close empties it again.
            if (gasit == Boolean.FALSE)
                information.setText("Nothing found");

    }
    /**
     * GONE takes each result out of the layout, so the column collapses instead of leaving blank
     * gaps.
     */
    public void hide_results(){
        for (int j = 0; j < exname.length; j++) {
            ex[j].setVisibility(View.GONE);
        }
    }
    /**
     * Copies each exercise name onto its result button by index. It runs once in onCreate, since
     * the names never change afterwards.
     */
    public void afisarea_text_in_butoane(){
        for(int i=0;i<exname.length;i++)
        {
            ex[i].setText(exname[i]);
        }
    }
    /**
     * Builds the single text view used for instructions and the "Nothing found" message, and
     * appends it, in its own row, at the end of lins.
     */
    public void afisare_info(){
        LinearLayout layout = (LinearLayout)findViewById(R.id.lins);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout n = new LinearLayout(this);
        AbsListView.LayoutParams ln = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
        n.setLayoutParams(ln);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        parms.weight = 1;
        information = new TextView(this);
        information.setLayoutParams(parms);
        information.setText("");
        information.setTextSize(20);
        information.setTypeface(Typeface.MONOSPACE);
        n.addView(information);
        layout.addView(n);}
    /**
     * Pictures are released while the activity is not visible, and the toast is dismissed.
     * System.gc only asks the runtime to collect.
     */
    @Override
    public void onStop() {
        super.onStop();
        poza_add[0].setImageDrawable(null);
        poza_add[1].setImageDrawable(null);
        if(t!=null)
            t.cancel();
        System.gc();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // onStop emptied the pictures; an exercise still open gets its own back.
        if (selected == Boolean.TRUE) {
            // These ids still hold the values from the last selection, because only opening an
            // exercise writes them.
            poza_add[0].setImageResource(resID_poze1);
            poza_add[1].setImageResource(resID_poze2);
        }
    }
    /**
     * Appends two image views, each in its own row, below the text view. Each has a fixed height
     * of 400 pixels and a 2 pixel margin above and below.
     */
    public void afisare_poze(){
        for(int i=0;i<poza_add.length;i++){
            LinearLayout layout = (LinearLayout)findViewById(R.id.lins);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout n = new LinearLayout(this);
            AbsListView.LayoutParams ln = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
            n.setLayoutParams(ln);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            poza_add[i]=new ImageView(this);
            poza_add[i].setLayoutParams(parms);
            parms.setMargins(0,2,0,2);
            parms.height=400;
            // The image views start empty until an exercise is opened.
            poza_add[i].setImageDrawable(null);
            n.addView(poza_add[i]);
            layout.addView(n);
        }
    }
    /**
     * Attaches one listener per tag button. j is a final copy of i, so each listener keeps its own
     * exercise index.
     */
    public void selectie(){
        for(int i=0;i<exname.length;i++) {
            final int j = i;
            btnTag[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opening, the current scroll is saved before jumping to the top, so a
                    // later close can return the user to the same place in the list.
                    if(selected==Boolean.FALSE){
                        memory_scroll_y = s.getScrollY();
                        memory_scroll_x = s.getScrollX();
                        InputMethodManager imm = (InputMethodManager)getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        s.scrollTo(0,0);
                        hide_results();
                        // After hiding all results, only this exercise's result button is made
                        // visible again.
                        ex[j].setVisibility(View.VISIBLE);
                        // Each picture name is resolved to a drawable id and stored in the field,
                        // so onRestart can show the same images after a stop.
                        if(poze[j][0]!=null) {
                            resID_poze1 = getResources().getIdentifier(poze[j][0], "drawable",
                                    getPackageName());
                            poza_add[0].setImageResource(resID_poze1);
                        }
                        if(poze[j][1]!=null) {
                            resID_poze2 = getResources().getIdentifier(poze[j][1], "drawable",
                                    getPackageName());
                            poza_add[1].setImageResource(resID_poze2);
                        }
                        // White marks the open tag button until a close resets every tag button to
                        // orange.
                        btnTag[j].setBackgroundColor(Color.WHITE);
                        // Setting selected last switches the back handlers and the tag taps to
                        // close mode.
                        information.setText(exinfo[j]);
                        selected=true;
                    }
                    else{
                        // With an exercise open, a tap on any tag button closes it, using the same
                        // steps as the back handlers, including restoring the saved scroll.
                        InputMethodManager imm = (InputMethodManager)getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        s.smoothScrollTo(memory_scroll_x, memory_scroll_y);
                        hide_results();
                        if(information!=null){
                            information.setText("");
                            poza_add[0].setImageDrawable(null);
                            poza_add[1].setImageDrawable(null);
                            System.gc();
                        }
                        for (int i = 0; i < exname.length; i++)
                            btnTag[i].setBackgroundColor(Color.parseColor("#F44D04"));
                        name_match();
                        selected=false;
                    }
                }
            });}

    }

    /**
     * Pausing cancels the toast so the message does not linger over another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(t!=null)
            t.cancel();
    }

    /**
     * Same two-way logic as the on-screen back button. It first closes an open exercise and
     * returns to the results, and only from the list does it start Menu and finish.
     */
    @Override
    public void onBackPressed() {
        if (selected == Boolean.TRUE) {
            InputMethodManager imm = (InputMethodManager)getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            s.smoothScrollTo(memory_scroll_x, memory_scroll_y);
            hide_results();
            if(information!=null){
                information.setText("");
                poza_add[0].setImageDrawable(null);
                poza_add[1].setImageDrawable(null);
                System.gc();
            }
            for (int i = 0; i < exname.length; i++)
                btnTag[i].setBackgroundColor(Color.parseColor("#F44D04"));
            name_match();
            selected=false;
        } else {
            poza_add[0].setImageDrawable(null);
            poza_add[1].setImageDrawable(null);
            System.gc();
            if(t!=null)
                t.cancel();
            Intent intent = new Intent(this, Menu.class);
            startActivity(intent);
            finish();
        }
    }
}
