package tech.lorrivel;

/**
 * The shared registers of StateMixer: each int holds one bit of 32 parallel blocks.
 */
final class CipherState {
    int reg1, reg2, reg3, reg4, reg5, reg6, reg7, reg8, reg9, reg10;
    int reg11, reg12, reg13, reg14, reg15, reg16, reg17, reg18, reg19, reg20;
    int reg21, reg22, reg23, reg24, reg25, reg26, reg27, reg28, reg29, reg30;
    int reg31, reg32, reg33, reg34, reg35, reg36, reg37, reg38, reg39, reg40;
    int reg41, reg42, reg43, reg44, reg45, reg46, reg47, reg48, reg49, reg50;
    int reg51, reg52, reg53, reg54, reg55, reg56, reg57, reg58, reg59, reg60;
    int reg61, reg62, reg63, reg64, reg65, reg66, reg67, reg68, reg69, reg70;
    int reg71, reg72, reg73, reg74, reg75, reg76, reg77, reg78, reg79, reg80;
    int reg81, reg82, reg83, reg84, reg85, reg86, reg87, reg88, reg89, reg90;
    int reg91, reg92, reg93, reg94, reg95, reg96, reg97, reg98, reg99, reg100;
    int reg101, reg102, reg103, reg104, reg105, reg106, reg107, reg108, reg109, reg110;
    int reg111, reg112, reg113, reg114, reg115, reg116, reg117, reg118, reg119, reg120;
    int reg121, reg122, reg123, reg124, reg125, reg126, reg127, reg128, reg129, reg130;
    int reg131, reg132, reg133, reg134, reg135, reg136, reg137, reg138, reg139, reg140;
    int reg141, reg142, reg143, reg144, reg145, reg146, reg147, reg148, reg149, reg150;
    int reg151, reg152, reg153, reg154, reg155, reg156, reg157, reg158, reg159, reg160;
    int reg161, reg162, reg163, reg164, reg165, reg166, reg167, reg168, reg169, reg170;
    int reg171, reg172, reg173, reg174, reg175, reg176, reg177, reg178, reg179, reg180;
    int reg181, reg182;
}
