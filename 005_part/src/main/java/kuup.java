/*
 * Solves the cubic a*x^3 + b*x^2 + c*x + d = 0 for fixed coefficients by Cardano's reduction,
 * printing intermediate values and then the roots. The sign of h picks the branch: trigonometric
 * form for three real roots, cube roots for one real root, then a triple-root override.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class kuup {
    public static void main(String args[]) throws IOException{

        // klaviatuurilt lugemise objekt, praegu kasutamata
        BufferedReader f=new BufferedReader(new InputStreamReader(System.in));
        
        

        // võrrandi a*x^3 + b*x^2 + c*x + d = 0 kordajad
        double a=2 ;
        double b=-4;
        double c=-22;
        double d=24;

        int schifts=-100;
        double x1=0.0;
        double x2=0.0;
        double x3=0.0;
        

        double p,q,h,i;

        
       
        // p (printed as f) and q (printed as g) are the depressed cubic's coefficients; for 2, -4,
        // -22, 24 they are -37/3 and 110/27, giving h of about -65.3.
        p=(( (3*c)/a)-((b*b)/(a*a)))/3;
        q=( (2*Math.pow(b,3))/(Math.pow(a,3))-(9*b*c)/(Math.pow(a,2))+27*d/a )/27;
        h=(Math.pow(q,2))/4 + (Math.pow(p,3))/(27);

        System.out.println("f="+p);
        System.out.println("g="+q);
        System.out.println("h="+h);
        
        
        // h<=0: kõik kolm juurt on reaalsed
        if(h<=0)

            
        {

            i=Math.sqrt((q*q)/4-h);
            
            double j=Math.pow(i,1/3.0);
            // Since i equals sqrt(-p^3/27), h <= 0 keeps -q/(2i) within [-1, 1], so acos is
            // defined; in the example K is about 1.818.
            double K=Math.acos((-1) * ((q / (2*i))));

            double S=j;
            double L=S*(-1);
            double M=Math.cos(K/3);
            double N=Math.sqrt(3) * Math.sin(K/3);
            double P=((b/(3*a))*(-1));

            // For the example this yields x1 = 4, x2 = -3 and x3 = 1, the roots of
            // 2(x-4)(x+3)(x-1).
            x1=2*S*Math.cos(K/3)-b/( (3*a));
            x2=L*(M+N)+P;
            x3=L*(M-N)+P;

            
            System.out.println("i="+i);
            System.out.println("j="+j);
            System.out.println("K="+K);
            System.out.println("L="+L);
            System.out.println("M="+M);
            System.out.println("N="+N);
            System.out.println("P="+P);
 

        }



        if(h>0) 
        {

             p=((3*c)/a-(b*b)/(a*a))/3;
     q=((2*Math.pow(b,3))/Math.pow(a,3)-(9*b*c)/(Math.pow(a,2))+27*d/a)/27;
     h=(Math.pow(q,2))/4+(Math.pow(p,3))/(27);
            double R=-1 * (q/2)+Math.pow(h, 0.5);
            double S=Math.pow(R, 1/3.0);
            double T=(-1 * (q/2) - Math.pow(h, 0.5)) * -1;
            // Because cbrt(-T) equals -cbrt(T), U is the cube root of -q/2 - sqrt(h), and S + U is
            // the single real root.
            double U=Math.pow(T, 1/3.0) * -1;
        

            x1=S+U-(b/(3*a));
            // x2 and x3 both receive only the real part of the complex-conjugate pair.
            x2=-1*((S+U)/2)-(b/(3*a));
            x3=-1*((S+U)/2)-(b/(3*a));
            

            System.out.println("f="+p);
            System.out.println("g="+q);
            System.out.println("h="+h);
            System.out.println("R="+R);
            System.out.println("S="+S);
            System.out.println("T="+T);
            System.out.println("U="+U);

        }

        // kolmekordne juur
        if ( h==0 && q==0 && p==0)
        {

            // When p, q and h are all zero, the h <= 0 branch divides zero by zero and leaves NaN
            // values, which these lines replace.
            x1=Math.pow( (d/a),1/3.0) * -1;
            x2=Math.pow( (d/a),1/3.0) * -1;
            x3=Math.pow( (d/a),1/3.0) * -1;
        
        }
        
    

     //meie poolt edasi antav lahendi algandmed
    System.out.println(a+" "+b+" "+c+" "+d);
    System.out.println("x1="+x1);
    System.out.println("x2="+x2);
    System.out.println("x3="+x3);
}
}
