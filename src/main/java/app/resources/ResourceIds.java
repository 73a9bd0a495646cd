/*
 * Keeps two kinds of shared data with no methods: a long run of small int fields and a set of
 * int[] tables of large ids, all public and static, so every reader reaches them through the class
 * name and sees the same storage. Read as array positions, the int fields fall between 0 and 73.
 * No line here ties a given int field to a given array, so that pairing is made wherever the
 * values are read. Every array is in strictly ascending order, and nothing is final. A write to
 * any field or element changes it for every later reader, and the abstract modifier only stops
 * direct instantiation.
 */
package app.resources;

/* Attribute id arrays and the index of each attribute within them. */
public abstract class ResourceIds {
    /**
     * The int fields are not final, so they are not compile-time constants. Java reads them at run
     * time instead of copying them into callers, and any code can reassign them. They are declared
     * in name order by character code: uppercase before lowercase, and a bare name such as valueG
     * before valueG0. Keeping that order makes a field easy to find when a value has to be checked
     * or changed.
     */
    public static int valueA0 = 9;
    /**
     * valueA0 and valueA1 both hold 9, and many other pairs share a value in the same way, such as
     * valueS7 and valueS8 at 24. Equal numbers do not make two fields interchangeable. A position
     * only has meaning against the array it is used with, and the same id sits at different
     * positions in different arrays.
     */
    public static int valueA1 = 9;
    /**
     * A field with no initializer gets Java's default of 0, which is the first element of any
     * non-empty array. Used on idsd or idsz, which have no elements, even 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int valueA2;
    public static int valueA3 = 3;
    public static int valueA4;
    /**
     * The 5-suffixed fields do not rise evenly. valueA5 and valueB5 are 8 and 9, valueE5 through
     * valueK5 run from 1 to 7, and valueL5 jumps to 11. Do not derive one field from its neighbour
     * by arithmetic. Read each value as declared.
     */
    public static int valueA5 = 8;
    public static int valueA7 = 6;
    public static int valueA8 = 6;
    public static int valueA9 = 5;
    public static int valueAa = 7;
    public static int valueAb = 15;
    /**
     * valueAc through valueEc run 69, 70, 71, 72, 73. This is the top of the range held by these
     * fields, and 73 is the largest value in the class. A position of 73 is only in range for an
     * array of at least 74 elements, such as idskb with exactly 74 or idsE with 127. Against
     * idsr1, which has 42 elements, 69 already throws ArrayIndexOutOfBoundsException.
     */
    public static int valueAc = 69;
    public static int valueB0 = 10;
    public static int valueB1 = 10;
    public static int valueB2 = 1;
    public static int valueB3 = 4;
    public static int valueB4 = 1;
    public static int valueB5 = 9;
    public static int valueB7 = 7;
    public static int valueB8 = 7;
    public static int valueB9 = 6;
    public static int valueBa = 8;
    public static int valueBb = 16;
    public static int valueBc = 70;
    public static int valueC0 = 11;
    public static int valueC1 = 11;
    public static int valueC2 = 2;
    public static int valueC3 = 5;
    public static int valueC4 = 2;
    /**
     * valueC6 has no initializer, so it reads as 0. Giving it an explicit value later changes what
     * every reader sees, because the field is shared static storage.
     */
    public static int valueC6;
    public static int valueC7 = 8;
    public static int valueC8 = 8;
    public static int valueC9 = 7;
    public static int valueCa = 9;
    public static int valueCb = 17;
    public static int valueCc = 71;
    public static int valueD0 = 12;
    public static int valueD1 = 12;
    public static int valueD2 = 3;
    public static int valueD3 = 6;
    public static int valueD4 = 3;
    /**
     * valueD5 defaults to 0, and valueE5 = 1, valueF5 = 2 follow it. Those three make a short run
     * that starts from the default.
     */
    public static int valueD5;
    public static int valueD6 = 1;
    public static int valueD7 = 9;
    public static int valueD8 = 9;
    public static int valueD9 = 8;
    public static int valueDa = 10;
    public static int valueDb = 18;
    public static int valueDc = 72;
    public static int valueE0 = 13;
    public static int valueE1 = 13;
    public static int valueE2 = 4;
    public static int valueE3 = 7;
    public static int valueE4 = 4;
    public static int valueE5 = 1;
    public static int valueE6 = 2;
    public static int valueE7 = 10;
    public static int valueE8 = 10;
    public static int valueE9 = 9;
    public static int valueEa = 11;
    public static int valueEb = 19;
    public static int valueEc = 73;
    public static int valueF0 = 14;
    public static int valueF1 = 14;
    public static int valueF2 = 5;
    public static int valueF3 = 8;
    public static int valueF4 = 5;
    public static int valueF5 = 2;
    public static int valueF6 = 3;
    public static int valueF7 = 11;
    public static int valueF8 = 11;
    public static int valueF9 = 10;
    public static int valueFa = 12;
    public static int valueFb = 20;
    /**
     * valueG has no initializer and reads as 0. From it, the single-letter fields rise by one per
     * letter: valueH = 1, valueI = 2, through valueZ = 19. Inserting a new single-letter field in
     * this run would not renumber the others; each keeps its own literal value.
     */
    public static int valueG;
    public static int valueG0 = 15;
    public static int valueG1 = 15;
    public static int valueG2 = 6;
    public static int valueG3 = 9;
    public static int valueG4 = 6;
    public static int valueG5 = 3;
    public static int valueG6 = 4;
    public static int valueG7 = 12;
    public static int valueG8 = 12;
    public static int valueG9 = 11;
    public static int valueGa = 13;
    public static int valueGb = 21;
    /**
     * valueGc defaults to 0, and valueHc = 1 and valueIc = 2 follow. The same 0, 1, 2 pattern
     * appears again later with valueLc, valueMc and valueNc, so these fields are not unique
     * values.
     */
    public static int valueGc;
    public static int valueH = 1;
    public static int valueH0 = 16;
    public static int valueH1 = 16;
    public static int valueH2 = 7;
    public static int valueH3 = 10;
    public static int valueH5 = 4;
    public static int valueH7 = 13;
    public static int valueH9 = 12;
    public static int valueHa = 14;
    public static int valueHb = 22;
    /**
     * The c-suffixed fields form several separate runs. valueGc to valueIc run 0 to 2. valueLc to
     * valueSc run 0 to 7. valueac to valueuc run 41 to 61. valuevc to valuezc run 64 to 68.
     * valueAc to valueEc run 69 to 73. Within each run, the next letter adds one.
     */
    public static int valueHc = 1;
    public static int valueI = 2;
    public static int valueI1 = 17;
    public static int valueI2 = 8;
    public static int valueI3 = 11;
    /**
     * valueI4 defaults to 0, and valueJ4 = 1, valueK4 = 2, valueL4 = 3, valueM4 = 4 count up from
     * it.
     */
    public static int valueI4;
    public static int valueI5 = 5;
    public static int valueI7 = 14;
    /**
     * valueI8 defaults to 0. The 8-suffixed fields around it vary widely: valueJ8 = 3, valueK8 =
     * 4, valueL8 = 7, and valueQ8 jumps to 16. A neighbouring letter does not imply a neighbouring
     * value.
     */
    public static int valueI8;
    public static int valueI9 = 13;
    public static int valueIa = 15;
    public static int valueIb = 23;
    public static int valueIc = 2;
    public static int valueJ = 3;
    /**
     * valueJ0 defaults to 0, and valueK0 = 1, valueL0 = 2 follow. The 0-suffixed fields from
     * valueA0 to valueH0 run 9 to 16 instead, so the 0 suffix does not fix a starting value.
     */
    public static int valueJ0;
    public static int valueJ1 = 18;
    public static int valueJ2 = 9;
    public static int valueJ3 = 12;
    public static int valueJ4 = 1;
    public static int valueJ5 = 6;
    public static int valueJ7 = 15;
    public static int valueJ8 = 3;
    public static int valueJ9 = 14;
    public static int valueJa = 16;
    public static int valueJb = 24;
    public static int valueK = 4;
    public static int valueK0 = 1;
    public static int valueK1 = 19;
    public static int valueK2 = 10;
    public static int valueK3 = 15;
    public static int valueK4 = 2;
    public static int valueK5 = 7;
    public static int valueK7 = 16;
    public static int valueK8 = 4;
    public static int valueK9 = 15;
    public static int valueKa = 17;
    public static int valueKb = 25;
    public static int valueL = 5;
    public static int valueL0 = 2;
    public static int valueL1 = 20;
    public static int valueL2 = 11;
    public static int valueL3 = 16;
    public static int valueL4 = 3;
    public static int valueL5 = 11;
    public static int valueL7 = 17;
    public static int valueL8 = 7;
    public static int valueL9 = 16;
    public static int valueLa = 18;
    public static int valueLb = 26;
    /**
     * valueLc defaults to 0. valueMc = 1 through valueSc = 7 then count up by one per letter.
     */
    public static int valueLc;
    public static int valueM = 6;
    public static int valueM1 = 21;
    public static int valueM2 = 12;
    public static int valueM4 = 4;
    public static int valueM5 = 12;
    public static int valueM7 = 18;
    public static int valueM8 = 8;
    public static int valueM9 = 17;
    public static int valueMa = 19;
    public static int valueMb = 27;
    public static int valueMc = 1;
    public static int valueN = 7;
    /**
     * valueN0 and valueN3 both default to 0. Two defaulted fields side by side read the same, and
     * nothing distinguishes them at run time.
     */
    public static int valueN0;
    public static int valueN1 = 22;
    public static int valueN2 = 13;
    public static int valueN3;
    public static int valueN4 = 5;
    public static int valueN7 = 19;
    public static int valueN8 = 9;
    public static int valueN9 = 18;
    public static int valueNa = 20;
    public static int valueNb = 28;
    public static int valueNc = 2;
    public static int valueO = 8;
    public static int valueO0 = 1;
    public static int valueO1 = 23;
    public static int valueO2 = 14;
    public static int valueO4 = 6;
    public static int valueO5;
    public static int valueO7 = 20;
    public static int valueO8 = 10;
    public static int valueO9 = 19;
    public static int valueOa = 21;
    public static int valueOb = 29;
    public static int valueOc = 3;
    public static int valueP = 9;
    public static int valueP0 = 2;
    public static int valueP1 = 24;
    public static int valueP2 = 15;
    /**
     * valueP3 defaults to 0, and valueQ3 = 1 follows. The 3-suffixed fields elsewhere reach 16, as
     * valueL3 does, so each run has to be read separately.
     */
    public static int valueP3;
    public static int valueP4 = 7;
    public static int valueP5 = 1;
    public static int valueP7 = 21;
    public static int valueP8 = 11;
    public static int valueP9 = 20;
    public static int valuePa = 22;
    public static int valuePb = 30;
    public static int valuePc = 4;
    public static int valueQ = 10;
    public static int valueQ0 = 3;
    public static int valueQ1 = 25;
    public static int valueQ2 = 16;
    public static int valueQ3 = 1;
    public static int valueQ4 = 8;
    public static int valueQ5 = 2;
    public static int valueQ7 = 22;
    public static int valueQ8 = 16;
    public static int valueQ9 = 21;
    public static int valueQa = 23;
    public static int valueQb = 31;
    public static int valueQc = 5;
    public static int valueR = 11;
    public static int valueR0 = 4;
    public static int valueR1 = 26;
    public static int valueR2 = 17;
    public static int valueR4 = 9;
    public static int valueR5 = 3;
    /**
     * valueR6 defaults to 0. valueS6 = 1 through valueV6 = 4 count up from it.
     */
    public static int valueR6;
    public static int valueR7 = 23;
    public static int valueR8 = 17;
    public static int valueR9 = 22;
    public static int valueRa = 24;
    public static int valueRb = 32;
    public static int valueRc = 6;
    public static int valueS = 12;
    public static int valueS0 = 5;
    public static int valueS1 = 27;
    public static int valueS2 = 18;
    public static int valueS4 = 10;
    public static int valueS5 = 4;
    public static int valueS6 = 1;
    public static int valueS7 = 24;
    /**
     * valueS8 is 24, the same as valueS7, and valueT8 is 27. The 8-suffixed values are not a fixed
     * offset from the 7-suffixed ones beside them.
     */
    public static int valueS8 = 24;
    public static int valueS9 = 23;
    public static int valueSa = 25;
    public static int valueSb = 33;
    public static int valueSc = 7;
    public static int valueT = 13;
    public static int valueT0 = 6;
    public static int valueT1 = 28;
    public static int valueT2 = 19;
    public static int valueT4 = 11;
    public static int valueT5 = 6;
    public static int valueT6 = 2;
    public static int valueT7 = 25;
    public static int valueT8 = 27;
    public static int valueT9 = 24;
    public static int valueTa = 26;
    public static int valueTb = 34;
    public static int valueU = 14;
    public static int valueU0 = 7;
    public static int valueU1 = 29;
    public static int valueU2 = 20;
    /**
     * valueU3 defaults to 0, while valueV3 = 1 and valueW3 = 2 follow.
     */
    public static int valueU3;
    public static int valueU4 = 12;
    public static int valueU5 = 7;
    public static int valueU6 = 3;
    public static int valueU7 = 26;
    public static int valueUb = 35;
    public static int valueV = 15;
    public static int valueV0 = 8;
    public static int valueV1 = 30;
    public static int valueV2 = 21;
    public static int valueV3 = 1;
    public static int valueV4 = 13;
    public static int valueV5 = 8;
    public static int valueV6 = 4;
    public static int valueV7 = 27;
    /**
     * valueV8 and valueVa have no initializer and both read as 0. valueW8 = 1 and valueWa = 1 then
     * start new counts.
     */
    public static int valueV8;
    public static int valueVa;
    public static int valueVb = 36;
    public static int valueW = 16;
    public static int valueW0 = 9;
    public static int valueW1 = 31;
    public static int valueW2 = 22;
    public static int valueW3 = 2;
    public static int valueW4 = 14;
    public static int valueW5 = 9;
    public static int valueW7 = 28;
    public static int valueW8 = 1;
    /**
     * valueW9 defaults to 0, and valueX9 = 1, valueY9 = 2, valueZ9 = 3 follow.
     */
    public static int valueW9;
    public static int valueWa = 1;
    public static int valueWb = 37;
    public static int valueX = 17;
    public static int valueX0 = 10;
    public static int valueX1 = 32;
    public static int valueX2 = 23;
    public static int valueX4 = 15;
    public static int valueX5 = 10;
    public static int valueX6;
    public static int valueX7 = 31;
    public static int valueX8 = 2;
    public static int valueX9 = 1;
    public static int valueXa = 2;
    public static int valueXb = 38;
    public static int valueY = 18;
    public static int valueY0 = 11;
    public static int valueY1 = 33;
    public static int valueY4 = 16;
    public static int valueY6 = 1;
    public static int valueY7 = 32;
    public static int valueY8 = 3;
    public static int valueY9 = 2;
    public static int valueYa = 3;
    public static int valueYb = 39;
    public static int valueZ = 19;
    public static int valueZ0 = 12;
    public static int valueZ1 = 34;
    /**
     * valueZ2 defaults to 0. It is the only Z field without a value; its neighbours hold 12, 34,
     * 19 and others.
     */
    public static int valueZ2;
    public static int valueZ4 = 19;
    public static int valueZ6 = 2;
    public static int valueZ7 = 33;
    public static int valueZ8 = 4;
    public static int valueZ9 = 3;
    public static int valueZa = 4;
    public static int valueZb = 40;
    public static int valuea0 = 20;
    public static int valuea1 = 13;
    public static int valuea2 = 35;
    public static int valuea3 = 1;
    public static int valuea5 = 20;
    /**
     * valuea6 defaults to 0, and valueb6 = 1, valuec6 = 2, valued6 = 3 count up from it.
     */
    public static int valuea6;
    public static int valuea7 = 3;
    public static int valuea8 = 34;
    public static int valuea9 = 5;
    public static int valueaa = 4;
    public static int valueab = 5;
    public static int valueac = 41;
    public static int valueb0 = 21;
    public static int valueb1 = 14;
    public static int valueb2 = 36;
    public static int valueb5 = 21;
    public static int valueb6 = 1;
    public static int valueb7 = 4;
    public static int valueb8 = 35;
    public static int valueb9 = 6;
    public static int valueba = 5;
    public static int valuebb = 6;
    public static int valuebc = 42;
    public static int valuec0 = 22;
    public static int valuec1 = 15;
    public static int valuec2 = 37;
    public static int valuec6 = 2;
    public static int valuec7 = 5;
    public static int valuec9 = 7;
    public static int valueca = 6;
    public static int valuecb = 7;
    public static int valuecc = 43;
    public static int valued0 = 23;
    public static int valued1 = 16;
    public static int valued2 = 39;
    public static int valued4 = 3;
    /**
     * valued5 defaults to 0, and valuee5 = 1, valuef5 = 2, valueg5 = 3 follow in the same stepwise
     * way.
     */
    public static int valued5;
    public static int valued6 = 3;
    public static int valued7 = 6;
    public static int valued9 = 8;
    public static int valueda = 7;
    public static int valuedb = 8;
    public static int valuedc = 44;
    public static int valuee0 = 24;
    public static int valuee1 = 17;
    public static int valuee2 = 40;
    public static int valuee4 = 4;
    public static int valuee5 = 1;
    public static int valuee7 = 7;
    public static int valuee9 = 9;
    public static int valueea = 8;
    public static int valueeb = 9;
    public static int valueec = 45;
    public static int valuef0 = 25;
    public static int valuef1 = 18;
    public static int valuef2 = 41;
    public static int valuef4 = 5;
    public static int valuef5 = 2;
    public static int valuef6;
    public static int valuef7 = 8;
    public static int valuefa = 9;
    public static int valuefb = 10;
    public static int valuefc = 46;
    public static int valueg0 = 26;
    public static int valueg1 = 19;
    public static int valueg5 = 3;
    public static int valueg6 = 1;
    public static int valueg7 = 9;
    /**
     * valueg9 defaults to 0, and valueh9 = 1, valuei9 = 2, valuej9 = 3 follow.
     */
    public static int valueg9;
    public static int valuegb = 12;
    public static int valuegc = 47;
    public static int valueh1 = 20;
    public static int valueh2;
    public static int valueh7 = 10;
    public static int valueh9 = 1;
    public static int valuehb = 14;
    public static int valuehc = 48;
    public static int valuei0 = 1;
    public static int valuei1 = 21;
    public static int valuei2 = 1;
    public static int valuei5 = 1;
    public static int valuei6;
    public static int valuei7 = 11;
    public static int valuei8;
    public static int valuei9 = 2;
    public static int valueic = 49;
    public static int valuej0 = 2;
    public static int valuej1 = 23;
    public static int valuej2 = 2;
    public static int valuej5 = 2;
    public static int valuej6 = 1;
    public static int valuej7 = 12;
    public static int valuej9 = 3;
    public static int valuejb;
    public static int valuejc = 50;
    public static int valuek0 = 3;
    public static int valuek2 = 3;
    public static int valuek5 = 3;
    public static int valuek7 = 13;
    public static int valuek8;
    public static int valuek9 = 4;
    public static int valuekc = 51;
    /**
     * valuel has no initializer, so it is 0. valuem = 1 through valuet = 8 rise by one per letter
     * from it, matching the count of letters from l to t.
     */
    public static int valuel;
    public static int valuel0 = 4;
    public static int valuel2 = 4;
    public static int valuel5 = 4;
    public static int valuel6;
    public static int valuel7 = 14;
    public static int valuel8 = 1;
    public static int valuel9 = 5;
    public static int valuelb;
    public static int valuelc = 52;
    public static int valuem = 1;
    public static int valuem0 = 5;
    public static int valuem2 = 5;
    public static int valuem5 = 5;
    public static int valuem6 = 1;
    public static int valuem7 = 15;
    public static int valuem9 = 6;
    public static int valuemb = 1;
    public static int valuemc = 53;
    public static int valuen = 2;
    public static int valuen0 = 6;
    public static int valuen1 = 3;
    public static int valuen2 = 6;
    /**
     * valuen3 defaults to 0, and valueo3 = 2, valuep3 = 3 follow. valuen1 = 3 shows that a shared
     * letter does not imply a shared value.
     */
    public static int valuen3;
    public static int valuen5 = 7;
    public static int valuen6 = 2;
    public static int valuen9 = 9;
    public static int valuena;
    public static int valuenb = 2;
    public static int valuenc = 54;
    public static int valueo = 3;
    public static int valueo0 = 7;
    public static int valueo3 = 2;
    public static int valueo5 = 8;
    public static int valueo6 = 3;
    /**
     * valueo7 and valueo8 both default to 0. valuep7 = 1, valueq7 = 2 and valuer7 = 3 then count
     * up from the 7 case.
     */
    public static int valueo7;
    public static int valueo8;
    public static int valueo9 = 10;
    public static int valueob = 3;
    public static int valueoc = 55;
    public static int valuep = 4;
    public static int valuep0 = 8;
    /**
     * valuep1, valuep2 and valuep4 all default to 0, so several 0-valued fields sit next to each
     * other here. Reading any of them as a position picks the first element of its array.
     */
    public static int valuep1;
    public static int valuep2;
    public static int valuep3 = 3;
    public static int valuep4;
    public static int valuep5 = 9;
    public static int valuep6 = 4;
    public static int valuep7 = 1;
    public static int valuepa;
    public static int valuepb = 4;
    public static int valuepc = 56;
    public static int valueq = 5;
    public static int valueq2 = 1;
    public static int valueq3 = 4;
    public static int valueq4 = 1;
    public static int valueq5 = 10;
    public static int valueq6 = 5;
    public static int valueq7 = 2;
    /**
     * valueq8 defaults to 0, and its neighbour valueq9 = 2. The q fields do not share one running
     * count.
     */
    public static int valueq8;
    public static int valueq9 = 2;
    public static int valueqa = 1;
    public static int valueqb = 5;
    public static int valueqc = 57;
    public static int valuer = 6;
    public static int valuer0;
    public static int valuer2 = 2;
    public static int valuer3 = 5;
    public static int valuer6 = 6;
    public static int valuer7 = 3;
    public static int valuer9 = 3;
    public static int valuera = 2;
    public static int valuerb = 6;
    public static int valuerc = 58;
    public static int values = 7;
    public static int values0 = 1;
    /**
     * values1, values5 and values8 default to 0. values0 = 1 and values3 = 6 beside them hold
     * unrelated values.
     */
    public static int values1;
    public static int values3 = 6;
    public static int values5;
    public static int values7 = 4;
    public static int values8;
    public static int values9 = 4;
    public static int valuesb = 7;
    public static int valuesc = 59;
    public static int valuet = 8;
    public static int valuet0 = 2;
    public static int valuet1 = 1;
    /**
     * valuet2, valuet4, valuet6 and valueta all default to 0, so four t fields read the same.
     */
    public static int valuet2;
    public static int valuet4;
    public static int valuet5 = 1;
    public static int valuet6;
    public static int valuet7 = 5;
    public static int valuet9 = 5;
    public static int valueta;
    public static int valuetb = 8;
    public static int valuetc = 60;
    public static int valueu0 = 3;
    public static int valueu1 = 3;
    public static int valueu2 = 1;
    /**
     * valueu3 and valueu8 default to 0, while most other u fields hold 1.
     */
    public static int valueu3;
    public static int valueu4 = 1;
    public static int valueu5 = 2;
    public static int valueu6 = 1;
    public static int valueu8;
    public static int valueu9 = 6;
    public static int valueua = 1;
    public static int valueub = 9;
    public static int valueuc = 61;
    public static int valuev0 = 4;
    public static int valuev1 = 4;
    public static int valuev3 = 1;
    public static int valuev4 = 2;
    public static int valuev5 = 3;
    public static int valuev6 = 2;
    public static int valuev7 = 1;
    public static int valuev8 = 1;
    public static int valueva = 2;
    public static int valuevb = 10;
    public static int valuevc = 64;
    /**
     * valuew has no initializer and reads as 0. valuex = 1 and valuey = 2 count up from it.
     */
    public static int valuew;
    public static int valuew0 = 5;
    public static int valuew1 = 5;
    /**
     * valuew2 and valuew9 default to 0. valuex2 = 1 and valuey2 = 2 follow the first of them.
     */
    public static int valuew2;
    public static int valuew4 = 3;
    public static int valuew5 = 4;
    public static int valuew7 = 2;
    public static int valuew8 = 2;
    public static int valuew9;
    public static int valuewa = 3;
    public static int valuewb = 11;
    public static int valuewc = 65;
    public static int valuex = 1;
    public static int valuex0 = 6;
    public static int valuex1 = 6;
    public static int valuex2 = 1;
    /**
     * valuex3 and valuex6 default to 0, and valuey3 = 1 and valuey6 = 1 come right after.
     */
    public static int valuex3;
    public static int valuex4 = 4;
    public static int valuex5 = 5;
    public static int valuex6;
    public static int valuex7 = 3;
    public static int valuex8 = 3;
    public static int valuex9 = 2;
    public static int valuexa = 4;
    public static int valuexb = 12;
    public static int valuexc = 66;
    public static int valuey = 2;
    public static int valuey0 = 7;
    public static int valuey1 = 7;
    public static int valuey2 = 2;
    public static int valuey3 = 1;
    public static int valuey5 = 6;
    public static int valuey6 = 1;
    public static int valuey7 = 4;
    public static int valuey8 = 4;
    public static int valuey9 = 3;
    public static int valueya = 5;
    public static int valueyb = 13;
    public static int valueyc = 67;
    public static int valuez0 = 8;
    public static int valuez1 = 8;
    public static int valuez3 = 2;
    public static int valuez5 = 7;
    public static int valuez6 = 2;
    public static int valuez7 = 5;
    public static int valuez8 = 5;
    public static int valuez9 = 4;
    public static int valueza = 6;
    public static int valuezb = 14;
    /**
     * valuezc = 68 is the last int field. From here on, every field is an int[] table whose
     * element order sets the positions the int fields can select.
     */
    public static int valuezc = 68;
    /**
     * Arrays hold values in two bands, small ones below 17 million and large ones above 2.13
     * billion, all positive and within int range. Every array is strictly ascending, so no array
     * repeats a value and the small band always comes first. The arrays are not final, and their
     * elements can be written, so any change is seen by every reader. Inserting or removing an
     * element shifts the position of each later one. idsa has 29 elements, all in the large band.
     */
    public static int[] idsa = {2130968659, 2130968666, 2130968667, 2130968978, 2130968979, 2130968980, 2130968981,
            2130968982, 2130968983, 2130969025, 2130969050, 2130969051, 2130969083, 2130969207, 2130969215, 2130969223,
            2130969224, 2130969228, 2130969247, 2130969269, 2130969408, 2130969714, 2130969775, 2130969783, 2130969784,
            2130969943, 2130969947, 2130970083, 2130970097};
    /**
     * idsb holds one value, 16842931, so index 0 is its only valid position. The same value is the
     * first element of idsi3, idsn4 and idsu7.
     */
    public static int[] idsb = {16842931};
    /**
     * idsc holds the single value 16843071, which also appears in idsm1, idsd3, idse3, idsg3,
     * idskb and idsKc, at different positions in each.
     */
    public static int[] idsc = {16843071};
    /**
     * idsd has length 0. A loop over it runs zero times, and reading any index, including 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] idsd = new int[0];
    /**
     * Five of idse's six values also appear in idsa, but at other positions. For example,
     * 2130969207 is at index 3 in idse and at index 13 in idsa, so a position cannot be carried
     * from one array to the other.
     */
    public static int[] idse = {2130968659, 2130968666, 2130968891, 2130969207, 2130969947, 2130970097};
    public static int[] idsf = {2130969112, 2130969253};
    public static int[] idsg = {16842994, 2130968745, 2130968748, 2130969396, 2130969397, 2130969709, 2130969872,
            2130969890};
    /**
     * idsh holds the same six values in the same order as idsia, but the two are separate array
     * objects. Writing to an element of one leaves the other unchanged, and idsh == idsia is
     * false.
     */
    public static int[] idsh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at index 1 in idsi but at index 0 in idsj and idsja. A worked case of why a
     * position is only valid for one array.
     */
    public static int[] idsi = {16842960, 16843161};
    public static int[] idsj = {16843161, 16843849, 16843850, 16843851};
    /**
     * idsk mixes three small-band values with six large-band ones. Because of ascending order, the
     * small ones occupy indices 0 to 2.
     */
    public static int[] idsk = {16842964, 16843919, 16844096, 2130969083, 2130969113, 2130969385, 2130969386, 2130969387,
            2130969933};
    public static int[] idsu = {2130969924, 2130969925, 2130969929, 2130969930};
    public static int[] idsv = {2130969381, 2130969382, 2130969383};
    /**
     * idsz, like idsd, has length 0, but it is a distinct array object. Comparing idsd == idsz
     * gives false, even though both are empty.
     */
    public static int[] idsz = new int[0];
    public static int[] idsA = {16843033, 2130969912, 2130970080, 2130970081};
    public static int[] idsB = {16843074, 2130970073, 2130970074, 2130970075};
    public static int[] idsC = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * idsD has 22 elements. It ends with 2130969185, 2130969194, 2130969991 and 2130970046, the
     * same four values that close idsUa.
     */
    public static int[] idsD = {16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969087, 2130969149,
            2130969185, 2130969194, 2130969298, 2130969389, 2130969991, 2130970046};
    /**
     * idsE has 127 elements, so its valid indices run from 0 to 126. This is enough for every int
     * field in the class, whose largest value is 73.
     */
    public static int[] idsE = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617,
            2130968622, 2130968623, 2130968624, 2130968625, 2130968649, 2130968717, 2130968737, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968750, 2130968751, 2130968833, 2130968844, 2130968904, 2130968905, 2130968906,
            2130968908, 2130968909, 2130968910, 2130968911, 2130968936, 2130968938, 2130968960, 2130968993, 2130969047,
            2130969048, 2130969049, 2130969053, 2130969058, 2130969076, 2130969077, 2130969080, 2130969081, 2130969082,
            2130969223, 2130969241, 2130969392, 2130969393, 2130969394, 2130969395, 2130969398, 2130969399, 2130969400,
            2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969743, 2130969744, 2130969745,
            2130969774, 2130969776, 2130969791, 2130969793, 2130969794, 2130969795, 2130969831, 2130969834, 2130969835,
            2130969836, 2130969900, 2130969901, 2130969955, 2130970014, 2130970016, 2130970017, 2130970018, 2130970020,
            2130970021, 2130970022, 2130970023, 2130970034, 2130970035, 2130970100, 2130970101, 2130970103, 2130970104,
            2130970156, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177,
            2130970178, 2130970179};
    /**
     * idsF has 27 elements, all in the large band. Its run from 2130968670 to 2130968686 skips
     * 2130968675, so the positions after that gap are one lower than a plain count from 2130968670
     * would give.
     */
    public static int[] idsF = {2130968647, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130969225, 2130969226, 2130969297, 2130969606, 2130969610, 2130969721, 2130969723,
            2130970154, 2130970155};
    public static int[] idsh0 = {16843065, 2130969212, 2130969248, 2130969653, 2130969864, 2130969866, 2130970113,
            2130970116, 2130970121};
    public static int[] idsq0 = {2130968621, 2130968668, 2130969083, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969139, 2130969216, 2130969648, 2130969713, 2130969735, 2130969737, 2130969738,
            2130969805};
    public static int[] idsI0 = {16843072, 2130968968, 2130969263, 2130969840, 2130969848};
    /**
     * idsM0 has 24 elements. Near its end it holds 2130969840 and 2130969848, the two values that
     * make up idsh6. That pair also appears in idsr1, idsw3, idsH4, idsC5, idsn7, idsu7, idsf9,
     * idsp9, idsV9 and idskb.
     */
    public static int[] idsM0 = {16843039, 16843040, 16843840, 2130968668, 2130968695, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968701, 2130968702, 2130968703, 2130968704, 2130969201, 2130969551, 2130969552, 2130969553,
            2130969735, 2130969737, 2130969738, 2130969742, 2130969840, 2130969848, 2130969863};
    public static int[] idsk1 = {2130968627};
    public static int[] idsl1 = {2130969790, 2130969862};
    public static int[] idsm1 = {16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766,
            2130968767, 2130968984, 2130968985, 2130968987, 2130968988, 2130968990};
    public static int[] idso1 = {2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775,
            2130968776, 2130968777, 2130968778, 2130968779};
    public static int[] idsq1 = {16843016, 2130968830, 2130968831, 2130968832};
    /**
     * idsr1 has 42 elements, so positions 0 to 41 are valid. Any int field holding 42 or more,
     * such as valueAc at 69, throws when used on it.
     */
    public static int[] idsr1 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968836,
            2130968837, 2130968841, 2130968842, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851,
            2130968852, 2130968853, 2130968854, 2130968855, 2130968860, 2130968861, 2130968862, 2130968864, 2130968884,
            2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969099, 2130969213, 2130969229,
            2130969233, 2130969810, 2130969840, 2130969848, 2130969868, 2130970036, 2130970051};
    public static int[] idsg2 = {2130968835, 2130968856, 2130968857, 2130968858, 2130969837, 2130969891, 2130969892};
    public static int[] idso2 = {2130969249, 2130969251, 2130969252};
    public static int[] idss2 = {2130968880, 2130968883};
    public static int[] idsv2 = {2130968881, 2130969584, 2130969838};
    public static int[] idsz2 = {2130968895, 2130968896, 2130968897, 2130968991, 2130969115, 2130969116, 2130969117,
            2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969132, 2130969196, 2130969609, 2130969820,
            2130969822, 2130969934, 2130970083, 2130970085, 2130970086, 2130970093, 2130970096, 2130970099};
    public static int[] idsY2 = {2130969312, 2130969313};
    public static int[] idsb3 = {16843173, 16843551, 16844359, 2130968628, 2130969293};
    public static int[] idsc3 = {16843015, 2130968742, 2130968752, 2130968753};
    /**
     * idsd3 and idsg3 agree up to 16843072 at index 12. idsg3 then inserts 16843189 and 16843190.
     * As a result, 16843551 is at index 13 in idsd3 but at index 15 in idsg3.
     */
    public static int[] idsd3 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
            2130968690, 2130968691, 2130968692, 2130968829, 2130968973, 2130968974, 2130969062, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969317, 2130969318,
            2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
            2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364,
            2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969376,
            2130969384, 2130969703, 2130969704, 2130969751, 2130969758, 2130969767, 2130969785, 2130969786, 2130969787,
            2130970124, 2130970126, 2130970128, 2130970161};
    /**
     * idse3 shares much of idsd3's content but inserts 16842965 to 16842969 near the start. Its
     * positions therefore diverge from idsd3's from index 1 onward.
     */
    public static int[] idse3 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968690, 2130968691, 2130968692, 2130968829,
            2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968970, 2130968973, 2130968974, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969306,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969376, 2130969377, 2130969384};
    public static int[] idsf3 = {2130968976, 2130969763};
    /**
     * idsg3 leaves out 2130969335 and 2130969358, both of which idsd3 contains. This shifts its
     * later positions down by one at each gap, on top of the two values it added earlier.
     */
    public static int[] idsg3 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968633, 2130968636, 2130968690, 2130968691, 2130968692, 2130968829, 2130968969, 2130968973, 2130968974,
            2130969044, 2130969062, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969376, 2130969384, 2130969703, 2130969704, 2130969751, 2130969758, 2130969767, 2130969787,
            2130970126, 2130970128};
    public static int[] idsh3 = {2130969292, 2130969932};
    public static int[] idsi3 = {16842931, 2130969309, 2130969310, 2130969311, 2130969363, 2130969374, 2130969375};
    public static int[] idsj3 = {2130968646, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024,
            2130969026, 2130969027, 2130969028, 2130969650};
    public static int[] idsk3 = {2130968643, 2130968644, 2130968687, 2130968903, 2130969067, 2130969200, 2130969899,
            2130970057};
    public static int[] idsl3 = {2130969083};
    public static int[] idsm3 = {2130968894, 2130969083, 2130969123, 2130969124, 2130969213, 2130969868, 2130969882};
    public static int[] idst3 = {2130968693, 2130968694};
    public static int[] idsw3 = {16842766, 2130968668, 2130968669, 2130968716, 2130969083, 2130969099, 2130969140,
            2130969141, 2130969213, 2130969227, 2130969608, 2130969781, 2130969810, 2130969840, 2130969848, 2130969868,
            2130970146};
    public static int[] idsM3 = {2130968693};
    public static int[] idsO3 = {2130969280, 2130969390};
    public static int[] idsR3 = {2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192};
    public static int[] idsS3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194,
            2130969195, 2130970133};
    public static int[] idsT3 = {16843017, 16843264, 2130969198};
    /**
     * 16842961 is at index 2 in idsX3 but at index 1 in idsY3, because idsY3 lacks the 16842960
     * that idsX3 holds at index 1.
     */
    public static int[] idsX3 = {16842755, 16842960, 16842961};
    public static int[] idsY3 = {16842755, 16842961};
    public static int[] idsZ3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] idsa4 = {16843173, 16844052};
    public static int[] idsb4 = {2130968630, 2130968713, 2130968735, 2130968992, 2130969014, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969733, 2130969812, 2130969813, 2130969817, 2130970163};
    public static int[] idsc4 = {2130969551, 2130969552, 2130969553, 2130969735, 2130969737, 2130969738, 2130969740,
            2130969742};
    public static int[] idsg4 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969018, 2130969199, 2130969703, 2130969705, 2130970124, 2130970126,
            2130970128};
    /**
     * idsh4 and idsj4 each have 21 elements and match through index 15. idsh4 then holds
     * 2130970165 to 2130970169, while idsj4 holds 2130970164 to 2130970168. So 2130970165 is at
     * index 16 in idsh4 but at index 17 in idsj4.
     */
    public static int[] idsh4 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969018, 2130969199, 2130969703, 2130969705, 2130970126, 2130970128, 2130970165, 2130970166,
            2130970167, 2130970168, 2130970169};
    public static int[] idsi4 = {2130969018, 2130969062, 2130969199, 2130969290, 2130969705, 2130969751, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969893, 2130970126};
    public static int[] idsj4 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969018, 2130969199, 2130969703, 2130969705, 2130970126, 2130970128, 2130970164, 2130970165,
            2130970166, 2130970167, 2130970168};
    public static int[] idsk4 = {2130969199, 2130969705, 2130969706, 2130969707, 2130969724, 2130969726, 2130969727,
            2130970130, 2130970131, 2130970132, 2130970158, 2130970159, 2130970160};
    /**
     * idsl4 has 75 elements. Its run from 2130969317 upward skips 2130969351, which idse3
     * contains, so the two arrays' positions differ from that point on.
     */
    public static int[] idsl4 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968690, 2130968691, 2130968692, 2130968829, 2130968973, 2130968974, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969376, 2130969384, 2130969607,
            2130969612, 2130969652, 2130969656};
    public static int[] idsm4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969051, 2130969056, 2130969630,
            2130969867};
    public static int[] idsn4 = {16842931, 16842996, 16842997, 16843137};
    public static int[] idso4 = {2130969246, 2130969250};
    public static int[] idsr4 = {16843436, 16843437};
    public static int[] idss4 = {2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
    public static int[] idsy4 = {2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561};
    public static int[] idsz4 = {16843296, 16843916, 2130969075, 2130969886, 2130969887, 2130969888, 2130969889};
    public static int[] idsH4 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669,
            2130969002, 2130969083, 2130969228, 2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969810,
            2130969840, 2130969848, 2130969935, 2130969936, 2130970098};
    public static int[] idsc5 = {16842766, 2130968834, 2130969837, 2130969892};
    public static int[] idsh5 = {16843277, 2130968668, 2130969031, 2130969032, 2130969033, 2130969034, 2130969719,
            2130969792, 2130970180, 2130970181, 2130970182};
    public static int[] idsr5 = {16843191, 16843192, 16843193, 16843194, 2130969261, 2130969273, 2130969274, 2130969281,
            2130969282, 2130969287};
    public static int[] idsC5 = {16843237, 2130968764, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841,
            2130969810, 2130969840, 2130969848, 2130969926, 2130969935, 2130969936};
    public static int[] idsN5 = {16843015, 2130968742, 2130968744, 2130968746, 2130968747, 2130968752, 2130968828,
            2130968843, 2130969101, 2130969108, 2130970149};
    public static int[] idsY5 = {2130969927, 2130969928};
    public static int[] idsZ5 = {2130969052, 2130969054, 2130969055, 2130969057, 2130969299};
    public static int[] idse6 = {2130968752, 2130970149};
    /**
     * idsh6 holds just the two values 2130969840 and 2130969848, which appear as an adjacent pair
     * in many larger arrays. Here they sit at indices 0 and 1.
     */
    public static int[] idsh6 = {2130969840, 2130969848};
    public static int[] idsk6 = {2130970060, 2130970061, 2130970062, 2130970063, 2130970117, 2130970118, 2130970119};
    /**
     * idss6 and idsw6 differ only in their first element. They share 16844159 at index 1 and
     * 2130969389 at index 2.
     */
    public static int[] idss6 = {16843958, 16844159, 2130969389};
    public static int[] idsw6 = {16842804, 16844159, 2130969389};
    public static int[] idsA6 = {2130968668, 2130968882, 2130969291};
    public static int[] idsB6 = {2130969409, 2130969411, 2130969713, 2130969944, 2130970084};
    public static int[] idsH6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] idsI6 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968977,
            2130969234, 2130969235, 2130969722, 2130969865, 2130970106};
    public static int[] idsJ6 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969780,
            2130969937};
    public static int[] idsK6 = {2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662};
    public static int[] idsL6 = {2130968633, 2130968636, 2130969062, 2130969702, 2130969704, 2130969751, 2130969785,
            2130969786, 2130969787, 2130970126};
    public static int[] idsM6 = {2130969725, 2130969728};
    public static int[] idsN6 = {2130968640, 2130969015, 2130969306, 2130969663, 2130969703, 2130969869};
    public static int[] idsO6 = {2130969035, 2130969307};
    public static int[] idsP6 = {2130969988, 2130969989, 2130969990};
    public static int[] idsQ6 = {16843093, 16843097, 16843173, 2130969550, 2130969840};
    public static int[] idsW6 = {2130968615, 2130968668, 2130969083, 2130969259, 2130969260, 2130969265, 2130969266,
            2130969270, 2130969271, 2130969272, 2130969284, 2130969285, 2130969286, 2130969287, 2130969296, 2130969647};
    public static int[] idsn7 = {2130969206, 2130969268, 2130969649, 2130969735, 2130969740, 2130969742, 2130969840,
            2130969848};
    public static int[] idsu7 = {16842931, 16842964, 16842973, 16843039, 2130968719, 2130969054, 2130969055, 2130969073,
            2130969083, 2130969206, 2130969260, 2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969283, 2130969285,
            2130969287, 2130969288, 2130969647, 2130969840, 2130969848, 2130969938, 2130969939, 2130969940, 2130969941,
            2130970107};
    public static int[] idsc8 = {2130968879, 2130969986};
    public static int[] idsd8 = {2130968648, 2130969059, 2130969060, 2130969061, 2130969388, 2130969603, 2130969611,
            2130969708, 2130969717, 2130969730, 2130969811, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911,
            2130970108, 2130970109, 2130970110};
    public static int[] idse8 = {16843126, 16843465, 2130969732};
    public static int[] idsf8 = {2130969923};
    public static int[] idsg8 = {16842972, 16843551, 2130969351, 2130969703, 2130970161};
    /**
     * idsh8 holds the single value 2130969584, which is also at index 1 of idsv2.
     */
    public static int[] idsh8 = {2130969584};
    public static int[] idsj8 = {2130969654, 2130970153};
    public static int[] idsm8 = {2130969734, 2130969741};
    public static int[] idsn8 = {16842948, 16842987, 16842993, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969308, 2130969809, 2130969898, 2130969913};
    public static int[] idsp8 = {2130969254};
    public static int[] idsr8 = {2130968700};
    public static int[] idst8 = {16842804, 16843087, 16843088, 2130968668, 2130969036, 2130969039, 2130969083, 2130969197,
            2130969214, 2130969713, 2130969935, 2130969936, 2130970082};
    public static int[] idsH8 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
            2130968635, 2130968650, 2130968658, 2130968668, 2130968884, 2130968967, 2130969038, 2130969202, 2130969206,
            2130969214, 2130969236, 2130969305, 2130969788, 2130969789, 2130969828, 2130969829, 2130969830, 2130969942,
            2130969951, 2130970148, 2130970162};
    public static int[] idsU8 = {2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004,
            2130969005, 2130969006, 2130969007};
    public static int[] idsf9 = {2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
            2130969840, 2130969848, 2130969935, 2130969936};
    public static int[] idsp9 = {16843039, 16843040, 16843840, 2130968668, 2130968695, 2130968996, 2130969840, 2130969848};
    public static int[] idsv9 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969204, 2130969205, 2130969294,
            2130969295, 2130969655, 2130970058, 2130970059, 2130970064, 2130970065, 2130970066, 2130970070, 2130970071,
            2130970072, 2130970076, 2130970077, 2130970078, 2130970113, 2130970114, 2130970115, 2130970120};
    public static int[] idsU9 = {2130969895, 2130969896, 2130969897};
    public static int[] idsV9 = {16843039, 2130968613, 2130968637, 2130968665, 2130968668, 2130968669, 2130969083,
            2130969604, 2130969840, 2130969848};
    public static int[] idsga = {16842930, 16843126, 16843131, 16843362, 2130969775};
    public static int[] idsha = {16842960, 2130968975};
    /**
     * idsia repeats idsh element for element in a separate object. Changes to one array are not
     * seen through the other.
     */
    public static int[] idsia = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * idsja holds only 16843161, the value also found at index 1 of idsi and index 0 of idsj.
     */
    public static int[] idsja = {16843161};
    public static int[] idska = {2130969040};
    public static int[] idsla = {16843044, 16843045, 16843074, 2130969871, 2130969906, 2130969953, 2130969954, 2130969956,
            2130970067, 2130970068, 2130970069, 2130970112, 2130970122, 2130970123};
    public static int[] idsma = {2130970149};
    public static int[] idsoa = {16842754, 16842994, 16843087};
    public static int[] idssa = {2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963,
            2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972,
            2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969980, 2130969981, 2130969983,
            2130969984, 2130969985};
    /**
     * idsUa has 16 elements, 12 of them in the small band. Its last four match the last four of
     * idsD.
     */
    public static int[] idsUa = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969185, 2130969194, 2130969991, 2130970046};
    public static int[] idsib = {2130970041};
    /**
     * idskb has 74 elements, so its valid indices run from 0 to 73. That range exactly covers
     * every value held by the int fields in this class.
     */
    public static int[] idskb = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733,
            2130968734, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969016, 2130969017,
            2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969114, 2130969208,
            2130969209, 2130969210, 2130969211, 2130969219, 2130969220, 2130969221, 2130969222, 2130969746, 2130969747,
            2130969748, 2130969749, 2130969750, 2130969760, 2130969761, 2130969762, 2130969777, 2130969778, 2130969779,
            2130969840, 2130969848, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922,
            2130969948, 2130969949, 2130969950};
    public static int[] idsFc = {16842804, 2130969097, 2130969098};
    /**
     * idsJc has 30 elements. It shares its run from 2130968978 to 2130968983 with idsa, but it
     * holds two small-band values first. The run therefore starts at index 5 in idsJc and at index
     * 3 in idsa.
     */
    public static int[] idsJc = {16842927, 16843072, 2130968743, 2130968892, 2130968893, 2130968978, 2130968979,
            2130968980, 2130968981, 2130968982, 2130968983, 2130969408, 2130969410, 2130969605, 2130969647, 2130969711,
            2130969712, 2130969775, 2130969943, 2130969945, 2130969946, 2130970083, 2130970087, 2130970088, 2130970089,
            2130970090, 2130970091, 2130970092, 2130970094, 2130970095};
    public static int[] idsKc = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668};
    public static int[] idsTc = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970124};
    public static int[] idsUc = {16842960, 2130968656, 2130968971, 2130968972, 2130969078, 2130969307, 2130969700,
            2130969751, 2130969914, 2130970125, 2130970127};
    public static int[] idsVc = {2130968975, 2130969801, 2130969802, 2130969803, 2130969804};
    public static int[] idsWc = {16842752, 16842970, 2130969736, 2130969739, 2130970056};
    public static int[] idsXc = {16842964, 2130968668, 2130968669};
    /**
     * idsYc holds only 16842948, which is also index 0 of idsd3, idse3, idsg3, idsl4 and idsn8,
     * and index 1 of idsm4.
     */
    public static int[] idsYc = {16842948};
    /**
     * idsZc is the last table, with three small-band values at indices 0 to 2.
     */
    public static int[] idsZc = {16842960, 16842994, 16842995};
}
